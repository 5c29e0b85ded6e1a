/*
 * Deletes the contents of the cache and files directories through CacheUtil. It then confirms with
 * a toast and blanks the size label, without measuring again.
 */
package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.dorvovik.GameCenter.util.CacheUtil;
import com.zs.agame.mi.R;

//清理缓存
class SetClearCacheClickListener implements View.OnClickListener {

    final SetActivity activity;

    SetClearCacheClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CacheUtil.clearCacheDir(activity.activity);
        CacheUtil.clearFilesDir(activity.activity);
        activity.showToastResource(R.string.set_cache_is_cleared);
        activity.cacheSizeText.setText("");
    }
}
