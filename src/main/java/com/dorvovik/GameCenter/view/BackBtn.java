/*
 * Builds a clickable horizontal row with a back-arrow icon followed by a white text label, both
 * created in code. setPressed swaps the arrow image and dims the label while the row is pressed,
 * and restores both on release.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.BitmapUtils;

public class BackBtn extends LinearLayout {

	private ImageView icon;

	private TextView label;

	private BitmapUtils imageHelper = new BitmapUtils();

	public BackBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setClickable(true);
		setGravity(Gravity.CENTER_VERTICAL);

		// The icon is a fixed square sized by one dimension resource, with a right margin that
		// separates it from the label.
		icon = new ImageView(context);
		LayoutParams iconParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen25), getResources()
				.getDimensionPixelSize(R.dimen.dimen25));
		iconParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen8);
		icon.setLayoutParams(iconParams);
		// The normal arrow is set here so the icon shows before the first press; setPressed
		// replaces it on every later state change.
		imageHelper.setBackgroundImage(icon, R.drawable.img_back_arrow_normal);
		addView(icon);

		label = new TextView(context);
		label.setTextSize(16);
		label.setTextColor(getResources().getColor(R.color.white));
		addView(label);
	}

	public void hideLabel() {
		label.setVisibility(GONE);
	}

	public void setLabel(String text) {
		label.setText(text);
		// Setting text also makes the label visible again, which undoes an earlier hideLabel.
		label.setVisibility(VISIBLE);
	}

	public void showIcon() {
		icon.setVisibility(VISIBLE);
	}

	public void hideIcon() {
		icon.setVisibility(GONE);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		if (pressed) {
			imageHelper.setBackgroundImage(icon, R.drawable.img_back_arrow_press);
			label.setTextColor(getResources().getColor(R.color.half_white));
		} else {
			imageHelper.setBackgroundImage(icon, R.drawable.img_back_arrow_normal);
			label.setTextColor(getResources().getColor(R.color.white));
		}
	}

}
