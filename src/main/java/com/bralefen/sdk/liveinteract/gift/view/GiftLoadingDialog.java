package com.bralefen.sdk.liveinteract.gift.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.bralefen.sdk.liveinteract.gift.callback.GrabStateListener;

/**
 * The wait shown while a red packet is grabbed or loaded. Backing out of it tells the listener,
 * which then drops the reply.
 */
public class GiftLoadingDialog {
    private final ProgressDialog dialog;

    public GiftLoadingDialog(FragmentActivity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("...");
    }

    public void setup(boolean cancelOutside, final GrabStateListener listener) {
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onDialogHidden();
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
