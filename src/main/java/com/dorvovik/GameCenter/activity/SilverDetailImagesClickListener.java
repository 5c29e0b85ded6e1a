/*
 * Opens GoodsDetailsActivity with the current item's image list. If no detail has loaded yet, it
 * shows a toast instead.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.view.View;

//图文详情点击
class SilverDetailImagesClickListener implements View.OnClickListener {

    final SilverDetailActivity activity;

    SilverDetailImagesClickListener(SilverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.info == null) {
            activity.showToast("此商品暂无图片详情");
            return;
        }
        // split takes a regex, so the bar is escaped. "a.jpg|b.jpg" gives two entries, and a
        // string with no bar gives one.
        String[] goods = activity.info.inImgIntroduce.split("\\|");
        Bundle b = new Bundle();
        b.putStringArray("inimgintroduce", goods);
        activity.openActivityWithBundle(GoodsDetailsActivity.class, b);
    }
}
