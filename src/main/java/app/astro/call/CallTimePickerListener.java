/*
 * Stores the time chosen in CallFormFragment's picker as the raw 24-hour hour and minute, so the
 * picker reopens there. It then writes the time as 12-hour text with AM or PM into the birth-time
 * field.
 */
package app.astro.call;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.helpers.UiStringHelper;

public class CallTimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final CallFormFragment fragment;

    public CallTimePickerListener(CallFormFragment fragment) { this.fragment = fragment; }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        fragment.hour = hourOfDay; fragment.minute = minute;
        // Shown in 12-hour format with AM/PM
        String amPm = "AM";
        // Hours 13 to 23 drop 12 and become PM, 0 becomes 12 AM, and 12 stays 12 PM. For example,
        // 14:05 shows "2:05 PM".
        if (hourOfDay > 12) {
            hourOfDay -= 12;
            amPm = "PM";
        } else if (hourOfDay == 0) {
            hourOfDay += 12;
        } else if (hourOfDay == 12) {
            amPm = "PM";
        }
        String time = UiStringHelper.joinIntCharStrings(hourOfDay, ':', minute < 10 ? UiStringHelper.concatStringInt("0", minute) : String.valueOf(minute), " ", amPm);
        fragment.binding.birthTimeText.setText(time);
    }

}
