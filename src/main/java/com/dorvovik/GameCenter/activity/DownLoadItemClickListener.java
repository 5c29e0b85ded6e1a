/*
 * Opens a centered confirmation popup when a row of the download list is tapped, asking whether to
 * delete that game's download; the confirm handler gets this listener, the row id, the download
 * URL and the GameInfo.
 */
package com.dorvovik.GameCenter.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.popup.ConfirmPopup;

class DownLoadItemClickListener implements AdapterView.OnItemClickListener {

    final DownLoadManagerActivity activity;

    DownLoadItemClickListener(DownLoadManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, final long itemId) {
        // Negative ids are ignored; otherwise the id is used below as an index into
        // downloadedGames.
        if (itemId < 0) {
            return;
        }
        final GameInfo downloadingItem = (GameInfo) activity.downloadedGames.get((int) itemId);
        String gameName = downloadingItem.gameName;
        final String downloadKey = downloadingItem.downloadUrl;
        // No popup is shown while the activity is finishing.
        if (!activity.activity.isFinishing()) {
            new ConfirmPopup(activity.activity, activity.activity.getString(R.string.tip), "是否删除" + gameName + "的下载", activity.activity.getString(R.string.edit_confirm), activity.activity.getString(R.string.edit_cancel), new DownLoadDeleteConfirmListener(this, downloadKey, itemId, downloadingItem), new DownLoadDeleteCancelListener(this)).showAtGravity(Gravity.CENTER);
        }
    }
}
