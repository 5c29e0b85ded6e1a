/*
 * Measures with an AT_MOST height of Integer.MAX_VALUE>>2, so the list reports the full height of
 * all its rows instead of scrolling inside a limited height.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewInerScrollView extends ListView {


	public ListViewInerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int m= MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, m);
	}
	
}
