/*
 * Tap handler for QuestionPopup's answer field that drops focus and then requests it again,
 * pulling the field back into focus.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class AnswerFieldClickListener implements View.OnClickListener {
    final QuestionPopup popup;

    AnswerFieldClickListener(QuestionPopup p3) {
        popup = p3;
    }

    @Override
    public void onClick(View v) {
        popup.answerEdit.clearFocus();
        popup.answerEdit.requestFocus();
    }
}
