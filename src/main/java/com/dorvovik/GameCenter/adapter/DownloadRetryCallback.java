/*
 * Animation callback used when DownloadTaskListener finds the task cannot start yet. It has the
 * same effect as DownloadResetCallback: it resets the URL to state 10 while the button is locked,
 * then restores the download label when the animation ends.
 */
package com.dorvovik.GameCenter.adapter;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;

class DownloadRetryCallback
    implements AnimationCallback
{

    final DownloadTaskListener outer;

    DownloadRetryCallback(DownloadTaskListener downloadtasklistener)
    {
        super();
        outer = downloadtasklistener;
    }

    public void onEnd()
    {
        outer.outer.button.lockPressed = false;
        outer.outer.button
                .setText(R.string.download_status_download);
    }

    public void onStart()
    {
        // lockPressed stays true from onStart until onEnd.
        outer.outer.button.lockPressed = true;
        outer.outer.adapter.controller.buttonStates
                .put(outer.outer.url, 10);
        if (outer.outer.adapter.hasUpdate)
        {
            outer.outer.adapter.controller.statusCache
                    .put(outer.outer.url, 10);
        }
    }
}
