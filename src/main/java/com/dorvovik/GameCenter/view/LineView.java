/*
 * Acts as a pull indicator built from three text views inflated from a layout into this view.
 * onMeasure derives each moving line's travel from the view's height, and onLayout spaces the
 * lines across the width and resets them to the start state. setTranslation then maps a progress
 * value to alpha and vertical position: at 0 the lines are faint and raised, and at 1 they are
 * opaque and at rest.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;

public class LineView extends LinearLayout {
	private TextView line1;
	private TextView line2;
	private TextView line3;
	private LinearLayout container;
	private float line2Offset;
	private float line3Offset;
	private int lineMargin;
	private int layoutHeight;
	private int layoutWidth;

	public LineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		container = (LinearLayout) LayoutInflater.from(getContext()).inflate(
				R.layout.pull_line_layout, this);
		line1 = (TextView) container.findViewById(R.id.tv_line1);
		line2 = (TextView) container.findViewById(R.id.tv_line2);
		line3 = (TextView) container.findViewById(R.id.tv_line3);
	}

	public void applyInitialState() {
		if (layoutWidth != 0) {
			line1.setAlpha(0.3f);
			line2.setAlpha(0.3f);
			line3.setAlpha(0.3f);
			line2.setTranslationY(-line2Offset);
			line3.setTranslationY(-line3Offset);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			// The leftover width is split into two equal gaps, assuming all lines share line1's
			// width; a 300px view with 60px lines gives 60px margins.
			lineMargin = (int)((layoutWidth - 3*line1.getMeasuredWidth())/2.0f);
			((LinearLayout.LayoutParams) line2.getLayoutParams()).leftMargin = lineMargin;
			((LinearLayout.LayoutParams) line3.getLayoutParams()).leftMargin = lineMargin;
		}
		super.onLayout(changed, l, t, r, b);
		// Runs after every layout, so any pose set by setTranslation is reset whenever layout
		// happens again; it is skipped before the first measure.
		applyInitialState();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		layoutWidth = getMeasuredWidth();
		layoutHeight = getMeasuredHeight();
		line2Offset = layoutHeight * 3 / 4.0f;
		line3Offset = layoutHeight * 1.0f;

	}

	public void setTranslation(float offset) {
		float translation2 = 0;
		float translation3 = 0;
		float alpha = 1.0f;
		if (offset <= 1.0f) {
			alpha = 0.3f + 0.7f * offset;
			translation2 = (offset -1.0f) * line2Offset;
			translation3 = (offset -1.0f) * line3Offset;
		}
		line1.setAlpha(alpha);
		line2.setAlpha(alpha);
		line3.setAlpha(alpha);
		line2.setTranslationY(translation2);
		line3.setTranslationY(translation3);
	}
}
