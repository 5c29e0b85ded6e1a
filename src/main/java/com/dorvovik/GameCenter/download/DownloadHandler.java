/*
 * Handles messages for the controller: what 0 sets the TextView in obj to the string resource id
 * in arg1, what 1 shows a short toast of the string resource in arg1, and any other code is
 * ignored.
 */
package com.dorvovik.GameCenter.download;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

class DownloadHandler extends Handler {
    final DownloadController controller;


    DownloadHandler(DownloadController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                TextView text2 = (TextView) msg.obj;
                text2.setText(msg.arg1);
                break;
            case 1:
                Toast.makeText(this.controller.context, this.controller.context.getString(msg.arg1), Toast.LENGTH_SHORT).show();
        }

    }
}
