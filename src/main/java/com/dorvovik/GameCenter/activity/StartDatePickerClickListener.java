/*
 * Opens a date picker set to startCalendar's date and sends the chosen date to startDateListener.
 */
package com.dorvovik.GameCenter.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class StartDatePickerClickListener implements View.OnClickListener {
	final RechargeActivity activity;

	StartDatePickerClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// While no end date has been chosen, the start picker opens on the first day of
		// startCalendar's month; for example, the 17th becomes the 1st.
		if (activity.endDateText.getText().toString().isEmpty()) {
			activity.startCalendar.set(Calendar.DAY_OF_MONTH, 1);
		}
		new DatePickerDialog(activity.activity, activity.startDateListener,
				activity.startCalendar.get(Calendar.YEAR),
				activity.startCalendar.get(Calendar.MONTH),
				activity.startCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
