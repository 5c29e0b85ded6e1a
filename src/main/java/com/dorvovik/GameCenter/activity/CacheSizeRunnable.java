/*
 * Totals the sizes of the app's cache and files directories and stores the sum in
 * SetActivity.cacheSize. When the total is large enough, it posts a formatted string to
 * SetActivity's handler as a message whose what is 1005.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Message;

import com.dorvovik.GameCenter.util.CacheUtil;

import java.io.File;

//计算缓存的大小
class CacheSizeRunnable implements Runnable {

    final SetActivity activity;

    CacheSizeRunnable(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.cacheSize = CacheUtil.getFolderSize(new File(activity.activity.getCacheDir().toString())) + CacheUtil.getFolderSize(activity.activity.getFilesDir());
            String size = "";
            // A total of 1024 or less leaves size empty, so no message is sent. For example, 800
            // sends nothing, while 5000 goes through formatSize.
            if (activity.cacheSize > 1024) {
                size = CacheUtil.formatSize(activity.cacheSize);
            }
            if (size != null && !size.isEmpty()) {
                Message msg = activity.handler.obtainMessage();
                msg.what = 1005;
                msg.obj = size;
                activity.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            // Any failure while measuring or formatting is printed and dropped, so no message is
            // posted.
            e.printStackTrace();
        }
    }
}
