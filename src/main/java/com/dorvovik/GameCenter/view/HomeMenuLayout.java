/*
 * Rescales its ImageView children whenever its measured width changes, taking 227 as the reference
 * width, and lays a full-size shade view over its content while pressed.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zs.agame.mi.R;

public class HomeMenuLayout extends RelativeLayout {

	private int scaleState = 0;

	private float currentScale = 1.0f;

	private float defaultScale = 1.0f;

	private float lastScale = 0.0f;
	
	private View shadeView;

	public HomeMenuLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The shade is created once, then added on press and removed on release; being added last,
		// it draws above every other child.
		shadeView = new View(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		shadeView.setLayoutParams(params);
		shadeView.setBackgroundResource(R.drawable.img_home_shade_bg);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}
	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		// The scale is the width relative to 227; a width of 454 gives 2.0.
		currentScale = width * 1.0f / 227;
		// The first measure only records a baseline, so no child is resized on that pass.
		if(lastScale==0.0f){
			lastScale=currentScale;
		}
		if (lastScale != currentScale) {
			int childCount = getChildCount();
			for(int i=0;i<childCount;i++){
				View childView = getChildAt(i);
				if(childView instanceof ImageView){
					int childWidth = childView.getMeasuredWidth();
					// Widths scale by the ratio of new to old scale while heights stay as
					// measured; a 100px child goes to 150px when the scale moves from 1.0 to 1.5.
					int childWidthMeasureSpec = (int) (childWidth*(currentScale/lastScale));
					if(childWidth!=childWidthMeasureSpec){
						childView.measure(
								View.MeasureSpec.makeMeasureSpec(childWidthMeasureSpec, View.MeasureSpec.EXACTLY),
								View.MeasureSpec.makeMeasureSpec(childView.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
					}
					
				}
			}
			lastScale = currentScale;
			
		}
			
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		if (pressed) {
			addView(shadeView);
		} else {
			removeView(shadeView);

		}
	}
}
