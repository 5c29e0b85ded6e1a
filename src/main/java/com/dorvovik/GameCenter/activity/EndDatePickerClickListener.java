/*
 * Opens a date picker set to endCalendar's year, month and day, and sends the chosen date to
 * endDateListener. Calendar months are zero-based, as DatePickerDialog expects, so they are passed
 * unchanged.
 */
package com.dorvovik.GameCenter.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class EndDatePickerClickListener implements View.OnClickListener {
	final RechargeActivity activity;

	EndDatePickerClickListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new DatePickerDialog(activity.activity, activity.endDateListener,
				activity.endCalendar.get(Calendar.YEAR),
				activity.endCalendar.get(Calendar.MONTH),
				activity.endCalendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
