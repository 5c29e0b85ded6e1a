/*
 * Handles the keyboard's send action in the emoji edit box. Blank input is rejected with a toast.
 * Otherwise the listener closes whichever of the emoji panel or keyboard is open, clears the box
 * and posts the text to the fragment's handler as message what 101, with arg1 marking whether fly
 * mode is on.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.os.Message;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.ToastUtils;

class SendActionListener implements TextView.OnEditorActionListener {
    final EditFragment fragment;

    SendActionListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEND == actionId) {
            String msg = fragment.emojiEdit.getText().toString();
            // Input that is only whitespace counts as empty. Returning true marks the action as
            // handled, and the text is left in the box.
            if (msg == null || msg.trim().length() == 0) {
                ToastUtils.showShort(fragment.getContext(), fragment.getStringRes(R.string.hj_ui_live_activity_string49));
                return true;
            }
            if (fragment.emojiShown) {
                fragment.toggleEmojiPanel(false);
            } else {
                fragment.toggleKeyboard(false);
            }
            fragment.emojiEdit.setText("");
            if(fragment.flyMode){
                // In fly mode the box's input length is set back to 20 after each send.
                fragment.setInputLength(20);
            }
            Message newMsg = new Message();
            newMsg.arg1 = 233;
            if (fragment.flyMode) {
                newMsg.arg1 = 250;
                // In fly mode, text longer than 40 characters is cut to its first 20. Text of 21
                // to 40 characters is sent whole.
                if (msg.length() > 40) {
                    msg = msg.substring(0, 20);
                }
            }
            newMsg.obj = msg;
            newMsg.what = 101;
            fragment.handler.sendMessage(newMsg);
        }
        // Returns false for every action, including a send that was posted, so the editor's
        // default handling still runs.
        return false;
    }
}
