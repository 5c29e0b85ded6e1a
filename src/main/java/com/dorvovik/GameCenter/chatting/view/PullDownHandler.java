/*
 * Finishes a pull on the shared ECPullDownView when a message arrives, acting on its state field
 * and then resetting it.
 */
package com.dorvovik.GameCenter.chatting.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PullDownHandler extends Handler {
	
	final ECPullDownView pullDownView;
	
	PullDownHandler(ECPullDownView pullDownView) {
		super();
		this.pullDownView = pullDownView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// State 0 calls the refresh listener, if set, and scrolls to headerScrollY while the
		// header is visible; state 1 scrolls to footerScrollY while the footer is visible; every
		// state ends with resetState.
		switch (pullDownView.state) {
		case 0:
			if(pullDownView.refreshListener != null) {
				pullDownView.refreshListener.onRefresh();
			}
			if(pullDownView.headerView.getVisibility() == View.VISIBLE) {
				pullDownView.scrollTo(0, pullDownView.headerScrollY);
			}
			break;
		case 1:
			if(pullDownView.footerView.getVisibility() == View.VISIBLE) {
				pullDownView.scrollTo(0, pullDownView.footerScrollY);
			}
			break;
		default:
			break;
		}
		pullDownView.resetState();
	}
}
