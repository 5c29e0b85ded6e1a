/*
 * Animation callback for a download click. onStart locks the button and records state 9 for the
 * URL; onEnd unlocks it and creates a DownloadTask whose result DownloadTaskListener handles.
 */
package com.dorvovik.GameCenter.adapter;

import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.download.downloadbtn.AnimationCallback;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;

class DownloadClickCallback
    implements AnimationCallback
{

    final BaseDownloadAdapter adapter;
    final CustomDownLoadBtn button;
    final int position;
    final String url;

    DownloadClickCallback(BaseDownloadAdapter basedownloadadapter, CustomDownLoadBtn customdownloadbtn, String s, int i)
    {
        super();
        adapter = basedownloadadapter;
        button = customdownloadbtn;
        url = s;
        position = i;
    }

    public void onEnd()
    {
        button.lockPressed = false;
        button.setState(9);
        (new DownloadTask(url, new DownloadTaskListener(this))).execute(new String[0]);
    }

    public void onStart()
    {
        button.lockPressed = true;
        button.setText("");
        // Written before the task exists, so a rebind that falls through to updateButtonState
        // during the animation shows state 9; statusCache also gets it when the URL already had a
        // task.
        adapter.controller.buttonStates.put(url, Integer.valueOf(9));
        if (adapter.hasUpdate)
        {
            adapter.controller.statusCache.put(url, Integer.valueOf(9));
        }
    }
}
