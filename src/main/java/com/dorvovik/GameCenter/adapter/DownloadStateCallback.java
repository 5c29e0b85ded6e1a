/*
 * Animation callback that resets a button to state 10. onStart locks the button and writes 10 for
 * the click listener's URL into both buttonStates and statusCache; onEnd unlocks the button and
 * restores the download label.
 */
package com.dorvovik.GameCenter.adapter;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;

class DownloadStateCallback
    implements AnimationCallback
{

    final DownloadTaskCallback outer;

    DownloadStateCallback(DownloadTaskCallback downloadtaskcallback)
    {
        super();
        outer = downloadtaskcallback;
    }

    public void onEnd()
    {
        outer.parent.button.lockPressed = false;
        outer.parent.button.setText(R.string.download_status_download);
    }

    public void onStart()
    {
        outer.parent.button.lockPressed = true;
        outer.parent.clickListener.adapter.controller.buttonStates.put(outer.parent.clickListener.url, Integer.valueOf(10));
        // Unlike DownloadResetCallback and DownloadRetryCallback, statusCache is written here
        // without checking hasUpdate.
        outer.parent.clickListener.adapter.controller.statusCache.put(outer.parent.clickListener.url, Integer.valueOf(10));
    }
}
