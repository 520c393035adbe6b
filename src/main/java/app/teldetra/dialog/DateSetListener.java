/*
 * Writes the date picked in a DatePickerDialog into the dialog's shared calendar and shows it in
 * the birth date field as dd-MM-yyyy. Only year, month and day are set, so any time already stored
 * in that calendar is kept.
 */
package app.teldetra.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final CallNowDialog fragment;

    public DateSetListener(CallNowDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Store the date in a calendar

        fragment.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based like Calendar.MONTH, so it is passed through unchanged;
        // March arrives as 2.
        fragment.calendar.set(Calendar.MONTH, monthOfYear);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        fragment.binding.etbirthdate.setText(b.z.x.A(fragment.calendar.getTime(), "dd-MM-yyyy"));
    }
}
