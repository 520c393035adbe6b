/*
 * Stores a picked birth time on ProfileFragment in 24-hour form and shows it in 12-hour form with
 * AM or PM.
 */
package app.teldetra.profile;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.helpers.UiStringHelper;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final ProfileFragment fragment;

    public TimeSetListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker picker, int hourOfDay, int minuteOfHour) {
        this.fragment.hour = hourOfDay;
        this.fragment.minute = minuteOfHour;
        String format = "AM";
        int hour = this.fragment.hour;
        // Hour 0 becomes 12 AM, 12 stays 12 PM, and 13 to 23 drop by 12 as PM; for example, 15:05
        // shows as 3:05 PM.
        if (hour > 12) {
            hour = this.fragment.hour - 12;
            format = "PM";
        } else if (hour == 0) {
            hour += 12;
        } else if (hour == 12) {
            format = "PM";
        }

        String minuteString;
        // Minutes under ten get a leading zero, so 7 becomes 07; hours are not padded.
        if (this.fragment.minute < 10) {
            minuteString = UiStringHelper.concatStringInt("0", this.fragment.minute);
        } else {
            minuteString = String.valueOf(this.fragment.minute);
        }

        this.fragment.binding.birthTimeText.setText(
                UiStringHelper.joinIntCharStrings(hour, ':', minuteString, " ", format));
    }
}
