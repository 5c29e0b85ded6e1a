package com.dorvovik.GameCenter;

import com.zs.agame.mi.R;

/**
 * 自定义控件的属性表（res/values/attrs_start.xml），下标按属性声明的顺序。
 */
public class AttrStyleable {
	/** 0 宽度，1 颜色，2 阴影偏移，3 速度 */
	public static final int[] RotateLoading = R.styleable.RotateLoading;
	/** 0 showBack，1 showBackText，2 showTitle，3 showRight，4 rightClickable，5 backText，6 rightText，7 titleText */
	public static final int[] titleLayout = R.styleable.titleLayout;
	/** 1 文字颜色，2 圆角 */
	public static final int[] downloadbtn = R.styleable.downloadbtn;
}
