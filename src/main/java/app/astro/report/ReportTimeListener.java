/*
 * Receives the time picked for a report form. It saves the 24-hour hour and minute on the
 * ReportInfoFragment and shows the time in the birth-time field in 12-hour form.
 */
package app.astro.report;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.helpers.UiStringHelper;

public class ReportTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final ReportInfoFragment fragment;

    public ReportTimeListener(ReportInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
        // The raw 24-hour values are saved before hourOfDay is changed for display below.
        this.fragment.hour = hourOfDay;
        this.fragment.minute = minuteOfHour;

        String am_pm;
        // For example, 0 becomes 12 AM, 9 stays 9 AM, 12 stays 12 PM, and 13 becomes 1 PM.
        if (hourOfDay > 12) {
            hourOfDay -= 12;
            am_pm = "PM";
        } else if (hourOfDay == 0) {
            hourOfDay += 12;
            am_pm = "AM";
        } else if (hourOfDay == 12) {
            am_pm = "PM";
        } else {
            am_pm = "AM";
        }

        String minutes;
        // Pads single-digit minutes: 5 becomes "05". For 13:05 the parts passed on are 1, ':',
        // "05", " ", "PM".
        if (minuteOfHour < 10)
            minutes = UiStringHelper.concatStringInt("0", minuteOfHour);
        else
            minutes = String.valueOf(minuteOfHour);
        String aTime = UiStringHelper.joinIntCharStrings(hourOfDay, ':', minutes, " ", am_pm);
        this.fragment.binding.birthTimeText.setText(aTime);
    }
}
