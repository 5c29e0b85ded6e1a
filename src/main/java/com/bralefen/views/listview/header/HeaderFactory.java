package com.bralefen.views.listview.header;

import android.content.Context;

/**
 * Makes the refresh header that RefreshListView adds on top of its rows.
 */
public class HeaderFactory {
	public static AbsRefreshHeader create(Context context) {
		return new RefreshHeaderCartoon(context);
	}
}
