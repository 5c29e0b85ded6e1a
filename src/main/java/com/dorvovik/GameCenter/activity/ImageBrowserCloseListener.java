package com.dorvovik.GameCenter.activity;

import android.view.View;

import com.zs.agame.mi.R;

class ImageBrowserCloseListener implements View.OnClickListener {
  final ImagePagerAdapter adapter;
  ImageBrowserCloseListener(ImagePagerAdapter adapter) {
        this.adapter = adapter;
  }
  @Override
  public void onClick(View v) {
        // Closes the browser with the zoom exit animation; the images are released at destroy.
        adapter.activity.finishWithAnim(0, R.anim.zoom_exit);
  }
}
