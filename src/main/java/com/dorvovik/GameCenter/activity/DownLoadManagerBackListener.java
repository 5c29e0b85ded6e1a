/*
 * Back button of DownLoadManagerActivity: starts the finish animation, then saves the download
 * states through saveDownloadStates, in that order.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class DownLoadManagerBackListener implements View.OnClickListener {

    final DownLoadManagerActivity activity;

    DownLoadManagerBackListener(DownLoadManagerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
        activity.saveDownloadStates();
    }
}
