/*
 * Saves the picked 24-hour time on the dialog, then shows it in the birth time field in 12-hour
 * form. The raw hour and minute are stored first, because hourOfDay is changed in place during the
 * conversion.
 */
package app.teldetra.dialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.helpers.UiStringHelper;

/**
 * shows the picked time in 12-hour format
 */
public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final CallNowDialog fragment;

    public TimeSetListener(CallNowDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Keeps the 24-hour values, for example 13 and 5, even though the field shows 1 PM.
        fragment.hour = hourOfDay;
        fragment.minute = minute;

        String format;
        if (fragment == null) {
            throw null;
        }

        // Maps 13 to 23 to 1 to 11 PM, 0 to 12 AM, 12 to 12 PM, and 1 to 11 to AM unchanged.
        if (hourOfDay > 12) {
            hourOfDay -= 12;
            format = "PM";
        } else if (hourOfDay == 0) {
            hourOfDay += 12;
            format = "AM";
        } else if (hourOfDay == 12)
            format = "PM";
        else
            format = "AM";

        // Pads single-digit minutes, so 5 becomes "05" and 30 stays "30".
        String min = minute < 10 ? UiStringHelper.concatStringInt("0", minute) : String.valueOf(minute);
        // Joins the hour, ':', the padded minute, a space and the AM/PM marker.
        String strHrsToShow = UiStringHelper.joinIntCharStrings(hourOfDay, ':', min, " ", format);
        fragment.binding.etbirthtime.setText(strHrsToShow);
    }
}
