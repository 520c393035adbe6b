/*
 * Stores the time picked in a TimePickerDialog as the activity's 24-hour birthHour and
 * birthMinute, and shows it in birthTimeText in 12-hour form with AM or PM.
 */
package app.shopping.cart;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.galrara.ui.shopping.MyCartActivity;

public class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
	public final MyCartActivity activity;

	public TimePickerListener(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		activity.birthHour = hourOfDay;
		activity.birthMinute = minute;
		String AM_PM;
		int hour_12hr;
		// Hours 13 to 23 become 1 to 11 PM, 12 stays 12 PM, 0 becomes 12 AM, and 1 to 11 stay AM;
		// for example 0:05 shows as 12:05 AM.
		if (hourOfDay > 12) {
			AM_PM = "PM";
			hour_12hr = hourOfDay - 12;
		} else if (hourOfDay == 12) {
			AM_PM = "PM";
			hour_12hr = hourOfDay;
		} else if (hourOfDay == 0) {
			AM_PM = "AM";
			hour_12hr = hourOfDay + 12;
		} else {
			AM_PM = "AM";
			hour_12hr = hourOfDay;
		}
		// Minutes below 10 get a leading zero but the hour does not, so 9:07 shows as 9:07 AM.
		activity.birthTimeText.setText(hour_12hr + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + " " + AM_PM);
	}
}
