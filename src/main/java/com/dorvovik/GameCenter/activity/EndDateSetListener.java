/*
 * Stores the picked end date in endCalendar and writes it, formatted by dateFormat, into
 * endDateText, which RechargeQueryClickListener later sends as the enddate parameter.
 */
package com.dorvovik.GameCenter.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final RechargeActivity activity;

	EndDateSetListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.endCalendar.set(year, monthOfYear, dayOfMonth);
		String showTime = activity.dateFormat.format(activity.endCalendar
				.getTime());
		activity.endDateText.setText(showTime);
	}
}
