/*
 * Builds a title bar from XML attributes. The constructor reads flags and texts from the styled
 * attributes, inflates a layout holding a back button, a title text and a right button, and
 * applies each flag to its view. Public setters later change the title, back button and right
 * button at runtime. They need setupViews to have run, which happens only when the attribute array
 * is non-null; otherwise the view fields stay null and the setters throw.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.AttrStyleable;

public class TitleLayout extends LinearLayout {
	private boolean showBack;
	private boolean showBackText;
	private boolean showTitle;
	private boolean showRight;
	private boolean rightClickable;
	private String backText;
	private String titleText;
	private String rightText;
	private TextView titleView;
	private Button rightButton;
	private BackBtn backButton;

	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		obtainAttrs(attrs);
	}

	private void obtainAttrs(AttributeSet attrs) {
		// Indexes 0 to 7 below are positions within AttrStyleable.titleLayout and must match its
		// declared order. Each boolean defaults to false when the attribute is absent.
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrStyleable.titleLayout);
		if (typedArray != null) {
			try {
				showBack = typedArray.getBoolean(0, false);
				showBackText = typedArray.getBoolean(1, false);
				showTitle = typedArray.getBoolean(2, false);
				rightClickable = typedArray.getBoolean(4, false);
				showRight = typedArray.getBoolean(3, false);
				backText = typedArray.getString(5);
				rightText = typedArray.getString(6);
				titleText = typedArray.getString(7);
			} finally {
				// Recycling in finally releases the TypedArray even if a read throws. setupViews
				// runs after recycling because it uses only the copied fields.
				typedArray.recycle();
			}
			setupViews();
		}
	}

	private void setupViews() {
		// Inflating with this as the root attaches the layout's views to this LinearLayout and
		// returns the root, so the lookups below search the attached children.
		View titleView = inflate(getContext(), R.layout.top_title_layout, this);
		this.backButton = (BackBtn) titleView.findViewById(R.id.btn_back);
		this.titleView = (TextView) titleView.findViewById(R.id.tv_title);
		this.rightButton = (Button) titleView.findViewById(R.id.tv_right);
		if (showBack) {
			this.backButton.showIcon();
		} else {
			this.backButton.hideIcon();
		}
		// backText is applied only when the label is shown. Otherwise the label is hidden and the
		// text is ignored.
		if (showBackText) {
			this.backButton.setLabel(backText);
		} else {
			this.backButton.hideLabel();
		}
		if (showTitle) {
			this.titleView.setVisibility(View.VISIBLE);
			this.titleView.setText(titleText);
		} else {
			this.titleView.setVisibility(View.GONE);
		}
		// When hidden, the right button also has its text cleared. When shown, rightText is
		// applied, and a null from a missing attribute is passed straight to setText.
		if (showRight) {
			this.rightButton.setVisibility(View.VISIBLE);
			this.rightButton.setText(rightText);
		} else {
			this.rightButton.setText("");
			this.rightButton.setVisibility(View.GONE);
		}
	}

	public void setBackClickListener(View.OnClickListener l) {
		this.backButton.setOnClickListener(l);
	}

	/**
	 * 设置title
	 * 
	 * @param text
	 *            title的文字
	 * @param show
	 *            是否显示
	 */
	public void setTitle(String text, boolean show) {
		// When show is false, the text argument is ignored and the title view keeps its previous
		// text while gone.
		if (show) {
			this.titleView.setVisibility(View.VISIBLE);
			this.titleView.setText(text);
		} else {
			this.titleView.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置返回按钮
	 * 
	 * @param text
	 *            文字
	 * @param iconVisible
	 *            图标是否显示
	 * @param textVisible
	 *            文字是否显示
	 */
	public void setBackButton(String text, boolean iconVisible, boolean textVisible) {
		if (iconVisible) {
			this.backButton.showIcon();
		} else {
			this.backButton.hideIcon();
		}
		if (textVisible) {
			this.backButton.setLabel(text);
		} else {
			this.backButton.hideLabel();
		}
	}

	/**
	 * 设置右侧按钮点击事件
	 * 
	 * @param rightClickListener
	 *            点击事件
	 */
	public void setRightClickListener(View.OnClickListener rightClickListener) {
		this.rightButton.setOnClickListener(rightClickListener);
	}

	/**
	 * 设置右边按钮
	 * 
	 * @param text
	 *            文字
	 * @param hide
	 *            是否显示(true不显示)
	 */
	public void setRightButton(String text, boolean hide) {
		// Hiding also clears showRight and rightClickable. Showing sets showRight and the text but
		// leaves rightClickable as it was, and the text argument is ignored when hiding.
		if (hide) {
			this.rightButton.setVisibility(View.GONE);
			this.showRight = false;
			this.rightClickable = false;
		} else {
			this.rightButton.setVisibility(View.VISIBLE);
			this.rightButton.setText(text);
			this.showRight = true;
		}
	}
}
