/*
 * Opens the download manager screen with a slide animation, first clearing the stored update flag
 * in one case.
 */
package com.dorvovik.GameCenter.fragment;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.DownLoadManagerActivity;

class DownloadClickListener implements View.OnClickListener {
    final GameTabFragment owner;

    DownloadClickListener(GameTabFragment gameTabFragment) {
        this.owner = gameTabFragment;
    }

    @Override
    public void onClick(View v) {
        // The flag is cleared only when the count badge is visible but has empty text. It is
        // cleared both in hasUpdate and under the "isHasUpdate" preference. A badge showing a
        // number leaves both unchanged.
        if (this.owner.countView.getVisibility() == 0 && this.owner.countView.getText().toString().isEmpty()) {
            this.owner.hasUpdate = false;
            this.owner.prefs.edit().putBoolean("isHasUpdate", false).apply();
        }
        this.owner.activity.openActivityWithAnim(DownLoadManagerActivity.class, R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
