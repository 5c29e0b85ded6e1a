/*
 * Shows a full-width dialog with a captcha image, a code input and a confirm button. show stores
 * the listener, inflates the layout and has bindViews attach handlers, load the image and watch
 * the input. A show listener then raises the soft keyboard. The handlers get this instance and can
 * reach the package-visible code, codeEdit and context fields. updateConfirmState ties the confirm
 * button to code, and loadCaptcha swaps the image in a dialog that is already showing.
 */
package com.bralefen.sdk.account;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.utils.DisplayUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CaptchaDialog {

    Context context;

    public Dialog dialog;

    public CaptchaDialogListener listener;

    public CaptchaDialog(Context context) {
        this.context = context;
    }

    private ImageView captchaImage;

    EditText codeEdit;

    private Button confirmButton;

    /**
     * Caches the confirm button, image and edit field so that loadCaptcha and updateConfirmState
     * can reach them later; a null or empty URI leaves the image as the layout defines it.
     */
    private void bindViews(String captchaUri, View rootView) {
        rootView.findViewById(R.id.root_layout).setOnClickListener(rootClickListener);

        confirmButton = (Button) rootView.findViewById(R.id.right_btn);
        confirmButton.setOnClickListener(confirmClickListener);
        
        captchaImage = (ImageView) rootView.findViewById(R.id.code_iv);
        if(!TextUtils.isEmpty(captchaUri)){
            ImageLoader.getInstance().displayImage(captchaUri, captchaImage);
        }
        captchaImage.setOnClickListener(imageClickListener);

        codeEdit = (EditText) rootView.findViewById(R.id.code_et);
        codeEdit.addTextChangedListener(codeWatcher);
    }

    private View.OnClickListener rootClickListener = new CaptchaRootClickListener(this);

    private View.OnClickListener imageClickListener = new CaptchaImageClickListener(this);

    String code;

    private View.OnClickListener confirmClickListener = new CaptchaConfirmClickListener(this);

    private TextWatcher codeWatcher = new CaptchaTextWatcher(this);

    /**
     * Enables confirm only when code has a non-blank character: null, "" and "   " disable it,
     * while " 4f " enables it.
     */
    final void updateConfirmState() {
        if (TextUtils.isEmpty(code)||TextUtils.isEmpty(code.trim())) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    public void dismiss() {
        if ((this.dialog != null) && (this.dialog.isShowing())) {
            this.dialog.dismiss();
        }
    }

    /**
     * Uses captchaImage set by bindViews, so it only works after show; an empty URI keeps the
     * current image.
     */
    public void loadCaptcha(String captchaUri) {
        if(!TextUtils.isEmpty(captchaUri)){
            ImageLoader.getInstance().displayImage(captchaUri, captchaImage);
        }
    }

    public void show(String captcha, CaptchaDialogListener listener) {
        this.listener = listener;
        this.dialog = new Dialog(this.context, R.style.hj_ui_MMTheme_DataSheet);
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.hj_shell_dialog_validate_code_view,
                null);
        bindViews(captcha, rootView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DisplayUtils.getScreenWidth();
        window.setAttributes(layoutParams);
        // Registered before show, so the keyboard request runs once the window is on screen.
        dialog.setOnShowListener(new CaptchaShowListener(this));
        dialog.show();
    }

}
