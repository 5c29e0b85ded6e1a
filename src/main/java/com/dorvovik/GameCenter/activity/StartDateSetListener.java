/*
 * Stores the picked start date in startCalendar and shows it, formatted by dateFormat, in
 * startDateText, which RechargeQueryClickListener reads as the startdate parameter.
 */
package com.dorvovik.GameCenter.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
	final RechargeActivity activity;

	StartDateSetListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.startCalendar.set(year, monthOfYear, dayOfMonth);
		String showTime = activity.dateFormat.format(activity.startCalendar
				.getTime());
		activity.startDateText.setText(showTime);
	}
}
