// Stand-in for the SDK's renamed copy ("4hj") of the RoundedImageView library: the served
// com.makeramen:roundedimageview does the work under the package name the SDK's code and layouts use.
package com.makeramen.roundedimageview4hj;

import android.content.Context;
import android.util.AttributeSet;

public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

	public RoundedImageView(Context context) {
		super(context);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
