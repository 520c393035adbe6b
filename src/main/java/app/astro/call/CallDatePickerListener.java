/*
 * Writes the date chosen in CallFormFragment's birth-date picker into the fragment's shared
 * calendar, then sets the birth-date field from it with the pattern dd-MM-yyyy.
 */
package app.astro.call;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import b.z.x;

import java.util.Calendar;

public class CallDatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final CallFormFragment fragment;

    public CallDatePickerListener(CallFormFragment fragment) { this.fragment = fragment; }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        fragment.calendar.set(Calendar.YEAR, year);
        // DatePicker months are zero-based like Calendar.MONTH, so no offset is needed.
        fragment.calendar.set(Calendar.MONTH, month);
        fragment.calendar.set(Calendar.DATE, dayOfMonth);
        // The pattern dd-MM-yyyy matches the one CallFormFragment passes when it reads this field
        // back for the request.
        fragment.binding.birthDateText.setText(x.A(fragment.calendar.getTime(), "dd-MM-yyyy"));
    }

}
