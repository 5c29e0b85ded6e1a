/*
 * Confirm-button handler for AnswerPopup that checks the typed answer and records the result in
 * the shared config's answerVerified flag.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;

class AnswerCheckListener implements View.OnClickListener {
    final AnswerPopup popup;

    AnswerCheckListener(AnswerPopup p7) {
        popup = p7;
    }

    @Override
    public void onClick(View v) {
        // Compares the trimmed input with the config's securityAnswer rather than expectedAnswer. The
        // match is exact and case-sensitive.
        if (popup.answerEdit.getText().toString().trim().equals(BaseApplication.getInstance().getConfig().securityAnswer)) {
            // On a match, the caller's field becomes touch-focusable again before the popup closes
            // and the callback runs.
            if (popup.externalInput != null) {
                popup.externalInput.setFocusableInTouchMode(true);
            }
            BaseApplication.getInstance().getConfig().answerVerified = true;
            popup.closePopup();

            if (popup.callback != null) {
                popup.callback.onSuccess();
            }
        } else {
            BaseApplication.getInstance().getConfig().answerVerified = false;
            popup.context.showToast(popup.context.getString(R.string.pop_answer_wrong));
            // A wrong answer empties the field, so the user retypes it from scratch.
            popup.answerEdit.setText("");
        }
    }
}
