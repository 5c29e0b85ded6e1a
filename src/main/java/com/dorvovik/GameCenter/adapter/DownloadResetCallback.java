/*
 * Animation callback used when creating a download task fails. While the animation runs, the
 * button is locked and the URL is put back to state 10, and into statusCache as well when the URL
 * already had a task. When it ends, the button is unlocked and shows the download label.
 */
package com.dorvovik.GameCenter.adapter;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;

class DownloadResetCallback
    implements AnimationCallback
{

    final DownloadTaskListener outer;

    DownloadResetCallback(DownloadTaskListener downloadtasklistener)
    {
        super();
        outer = downloadtasklistener;
    }

    public void onEnd()
    {
        // outer.outer is the DownloadClickCallback holding the button, adapter and URL.
        outer.outer.button.lockPressed = false;
        outer.outer.button.setText(R.string.download_status_download);
    }

    public void onStart()
    {
        outer.outer.button.lockPressed = true;
        DownloadController controller = outer.outer.adapter.controller;
        String url = outer.outer.url;
        controller.buttonStates.put(url, 10);
        if (outer.outer.adapter.hasUpdate)
        {
            DownloadController cacheController = outer.outer.adapter.controller;
            String cacheUrl = outer.outer.url;
            cacheController.statusCache.put(cacheUrl, 10);
        }
    }
}
