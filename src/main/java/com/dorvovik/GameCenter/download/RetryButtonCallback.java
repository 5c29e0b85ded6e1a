/*
 * Animation callback for the exception state: lockPressed is set during the animation, then
 * cleared, and the button gets the retry label, which onButtonClick answers by asking the listener
 * to download again.
 */
package com.dorvovik.GameCenter.download;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;

class RetryButtonCallback implements AnimationCallback {
    final DownloadController controller;
    final CustomDownLoadBtn button;

    RetryButtonCallback(DownloadController controller, CustomDownLoadBtn button) {
        this.controller = controller;
        this.button = button;
    }

    @Override
    public void onStart() {
        button.lockPressed = true;
    }

    @Override
    public void onEnd() {
        button.lockPressed = false;
        button.setText(R.string.download_status_retry);
    }
}
