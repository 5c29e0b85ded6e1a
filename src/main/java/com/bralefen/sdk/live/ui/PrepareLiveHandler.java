/*
 * Handles the glasses-mode auto-start for PrepareLiveFragment. Message 100 starts the live once
 * the preview is prepared; otherwise it prepares again and checks three seconds later.
 */
package com.bralefen.sdk.live.ui;

import android.os.Handler;
import android.os.Message;

import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.live.R;

class PrepareLiveHandler extends Handler {

    final PrepareLiveFragment fragment;

    PrepareLiveHandler(PrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                if (fragment.previewPlayer == null) {
                    fragment.getActivity().finish();
                } else if (fragment.previewPlayer.isPrepared()) {
                    fragment.startLive();
                } else {

                    // retryCount is compared before it increments, so counts 0, 1 and 2 retry. The
                    // fourth unprepared check (count 3) gives up, about ten seconds after resume.
                    if (fragment.retryCount++ < 3) {
                        fragment.previewPlayer.prepare();
                        sendEmptyMessageDelayed(100, 3000);
                    } else {
                        ToastUtils.showShort(fragment.getActivity().getApplicationContext(), fragment.getString(R
                                .string.hj_ui_network_disabled));
                        fragment.previewPlayer.release();
                        fragment.getActivity().finish();
                    }

                }
                break;
        }
    }
}
