/*
 * Confirm-button handler for QuestionPopup. It saves the chosen security question and typed answer
 * into the shared config, then shows a ReminderPopup that repeats them.
 */
package com.dorvovik.GameCenter.popup;

import android.view.Gravity;
import android.view.View;

import com.zs.agame.mi.R;

class ConfirmQuestionListener implements View.OnClickListener {
    final QuestionPopup popup;

    ConfirmQuestionListener(QuestionPopup p4) {
        popup = p4;
    }

    @Override
    public void onClick(View v) {
        String question = null;
        // The first checked radio wins. With none checked, selectedQuestion keeps its old value
        // and question stays null.
        if (popup.question1Radio.isChecked()) {
            popup.selectedQuestion = 1;
            question = popup.activity3.getString(R.string.edit_question1);
        } else if (popup.question2Radio.isChecked()) {
            popup.selectedQuestion = 2;
            question = popup.activity3.getString(R.string.edit_question2);
        } else if (popup.question3Radio.isChecked()) {
            popup.selectedQuestion = 3;
            question = popup.activity3.getString(R.string.edit_question3);
        }
        String answer = popup.answerEdit.getText().toString().trim();
        // The answer is trimmed, so whitespace-only input counts as empty and only a toast is
        // shown.
        if (answer.equals("")) {
            popup.activity3
                    .showToastResource(R.string.edit_content_not_null);
        } else {
            popup.userInfo.securityQuestion = question;
            popup.userInfo.securityAnswer = answer;
            // The reminder is built once and then reused, so later confirms show the question and
            // answer from the first confirm.
            if (popup.reminderPopup == null) {
                popup.reminderPopup = new ReminderPopup(question,
                        answer, popup.activity3, popup.externalInput);
            }
            popup.closePopup();
            if (!popup.activity3.isFinishing()) {
                popup.reminderPopup.showAtGravity(Gravity.CENTER);
            }

            if (popup.callback != null) {
                popup.callback.onSubmitted();
            }
        }
    }
}
