/*
 * Switches DownLoadManagerActivity between its downloaded list and its update list when a radio
 * button is checked. GlobalConfig.downloadChanged is a shared flag: the first tab shown after it
 * is set clears it and reloads that tab's data, so the other tab will not reload for the same
 * change. emptyView then shows the matching empty message or is hidden in favour of the list.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.config.GlobalConfig;
import com.dorvovik.GameCenter.util.Logger2;

class DownLoadCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final DownLoadManagerActivity activity;

    DownLoadCheckedListener(DownLoadManagerActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        Logger2.logConsole("onChecked");
        // Ids other than the two radio buttons do nothing.
        switch (resId) {
            case R.id.rb_download:
                activity.updateList.setVisibility(View.GONE);
                if (GlobalConfig.downloadChanged) {
                    // The flag is reset before refreshing, so one change causes only one
                    // refreshDownloads call.
                    GlobalConfig.downloadChanged = false;
                    activity.refreshDownloads();
                }
                if (activity.downloadsEmpty) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    // The text is set each time because the same emptyView serves both tabs.
                    activity.emptyView.setText(R.string.no_download);
                    activity.downloadedList.setVisibility(View.GONE);
                } else {
                    activity.emptyView.setVisibility(View.GONE);
                    activity.downloadedList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rb_update:
                activity.downloadedList.setVisibility(View.GONE);
                if (GlobalConfig.downloadChanged) {
                    // Same reset-then-refresh order as the download tab, using refreshUpdates.
                    GlobalConfig.downloadChanged = false;
                    activity.refreshUpdates();
                }
                if (activity.updatesEmpty) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.emptyView.setText(R.string.no_update);
                } else {
                    activity.emptyView.setVisibility(View.GONE);
                    activity.updateList.setVisibility(View.VISIBLE);
                    activity.downloadedList.setVisibility(View.GONE);
                }
                break;
        }
    }
}
