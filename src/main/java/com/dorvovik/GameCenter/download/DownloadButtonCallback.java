/*
 * Animation callback used when a download ends in the error state: it sets the button's
 * lockPressed flag while the animation runs, then clears it and gives the button the download
 * label again.
 */
package com.dorvovik.GameCenter.download;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;

class DownloadButtonCallback implements AnimationCallback {
    final CustomDownLoadBtn button;
    final DownloadController controller;

    DownloadButtonCallback(DownloadController controller, CustomDownLoadBtn button) {
        this.controller = controller;
        this.button = button;
    }

    @Override
    public void onStart() {
        this.button.lockPressed = true;
    }

    @Override
    public void onEnd() {
        this.button.lockPressed = false;
        this.button.setText(this.controller.context.getString(R.string.download_status_download));
    }
}
