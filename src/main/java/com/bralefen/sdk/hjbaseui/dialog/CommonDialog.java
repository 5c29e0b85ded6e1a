package com.bralefen.sdk.hjbaseui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.bralefen.sdk.base.R;

/**
 * Base of the SDK's dialogs: no title, transparent frame; subclasses size the window in
 * initDialogAttrs.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context, R.style.hj_ui_CustomDialog);
        initDialogAttrs(context);
    }

    protected void initDialogAttrs(Context context) {
    }
}
