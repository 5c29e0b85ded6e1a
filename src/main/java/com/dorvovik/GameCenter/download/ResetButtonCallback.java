/*
 * Animation callback played when a download is cancelled: it sets lockPressed while the animation
 * runs, then clears it and sets the download label by resource id, the same end text as
 * DownloadButtonCallback.
 */
package com.dorvovik.GameCenter.download;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;

class ResetButtonCallback implements AnimationCallback {
    final CustomDownLoadBtn button;
    final DownloadController controller;


    ResetButtonCallback(DownloadController controller, CustomDownLoadBtn button) {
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
        this.button.setText(R.string.download_status_download);
    }
}
