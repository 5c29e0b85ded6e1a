/*
 * Callback that receives a page view and its scroll offset to transform that page.
 */
package com.dorvovik.GameCenter.view;

import android.view.View;

public interface PageTransformer {
	void transformPage(View pagerView, float pageScrollOffset);
}
