/*
 * Tap handler for AnswerPopup's answer field that clears focus and then requests it again,
 * refocusing the field.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class ClearFocusClickListener implements View.OnClickListener {
    final AnswerPopup popup;

    ClearFocusClickListener(AnswerPopup p2) {
        popup = p2;
    }

    @Override
    public void onClick(View v) {

        popup.answerEdit.clearFocus();
        popup.answerEdit.requestFocus();
    }
}
