/*
 * Reminder confirm handler that closes the ReminderPopup and then makes the caller's input field
 * touch-focusable again.
 */
package com.dorvovik.GameCenter.popup;

import android.view.View;

class ReminderClickListener implements View.OnClickListener {
    final ReminderPopup popup;

    ReminderClickListener(ReminderPopup p6) {
        popup = p6;
    }

    @Override
    public void onClick(View v) {
        popup.closePopup();

        popup.externalInput.setFocusableInTouchMode(true);
    }
}
