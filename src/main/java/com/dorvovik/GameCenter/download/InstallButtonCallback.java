/*
 * Animation callback for a finished download: lockPressed is held during the animation, and at its
 * end the button shows the installing label, AppUtils.installApk is called with the URL, which is
 * the same tag the controller uses to find the local file, and the row's subtitle is cleared.
 */
package com.dorvovik.GameCenter.download;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.ViewHolder;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.util.AppUtils;

class InstallButtonCallback implements AnimationCallback {
    final CustomDownLoadBtn button;
    final String url;
    final DownloadController controller;
    final ViewHolder holder;

    InstallButtonCallback(DownloadController controller, CustomDownLoadBtn button, String url, ViewHolder holder) {
        this.controller = controller;
        this.button = button;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public void onStart() {
        this.button.lockPressed = true;
    }

    @Override
    public void onEnd() {
        this.button.lockPressed = false;
        this.button.setText(this.controller.context.getString(R.string.download_status_installing));
        AppUtils.installApk(this.url);
        this.holder.subtitleView.setText("");
    }
}
