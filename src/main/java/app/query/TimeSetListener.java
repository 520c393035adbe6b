/*
 * Converts a time picked in a TimePickerDialog to 12-hour text for AskQueryFragment's tvTime,
 * keeping the raw 24-hour values in the fragment's hour and minute.
 */
package app.query;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.helpers.UiStringHelper;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AskQueryFragment fragment;

    public TimeSetListener(AskQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker tp, int selectedHour, int selectedMinute) {
        fragment.hour = selectedHour;
        fragment.minute = selectedMinute;
        int actualHour = selectedHour;
        String timeSet = "AM";
        // Hour 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM, and 1 to 11 stay AM.
        if (selectedHour > 12) {
            actualHour -= 12;
            timeSet = "PM";
        } else if (selectedHour == 0) {
            actualHour += 12;
        } else if (selectedHour == 12){
            timeSet = "PM";
        }else{
            timeSet = "AM";
        }

        String min = "";
        // Single-digit minutes get a leading zero, so minute 5 at hour 9 shows as 9:05 AM.
        if (selectedMinute < 10) {
            min = UiStringHelper.concatStringInt("0" , selectedMinute);
        }else{
            min = String.valueOf(selectedMinute);
        }

        String aTime = UiStringHelper.joinIntCharStrings(actualHour, ':' , min, " " , timeSet);
        fragment.binding.tvTime.setText(aTime);

    }
}
