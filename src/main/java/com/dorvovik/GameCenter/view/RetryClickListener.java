package com.dorvovik.GameCenter.view;

import android.view.View;
import android.widget.Toast;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;

class RetryClickListener implements android.view.View.OnClickListener {
	final LoadingView loadingView;

	RetryClickListener(LoadingView loadingView) {
		this.loadingView = loadingView;
	}

	@Override
	public void onClick(View view) {
		// Nothing happens without a retry listener.
		if (this.loadingView.clickListener != null) {
			// With a network, loading is shown before onAction; without one, only a toast appears
			// and the current view stays.
			if (AppUtils.isNetworkAvailable(this.loadingView.context)) {
				this.loadingView.showLoading();
				this.loadingView.clickListener.onAction();
				return;
			}
			Toast.makeText(this.loadingView.context, this.loadingView.context.getString(R.string.http_net_none),
					Toast.LENGTH_SHORT).show();
		}
	}
}
