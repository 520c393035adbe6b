/*
 * Writes a date picked in a DatePickerDialog into ProfileFragment's birthCalendar and shows it in
 * the birth date field.
 */
package app.teldetra.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import b.z.x;

import java.util.Calendar;

public class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final ProfileFragment fragment;

    public DatePickerListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.fragment.birthCalendar.set(Calendar.YEAR, year);
        // DatePickerDialog months count from zero, like Calendar.MONTH, so no shift is needed; the
        // calendar's other fields stay as they were.
        this.fragment.birthCalendar.set(Calendar.MONTH, month);
        this.fragment.birthCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        this.fragment.binding.birthDateText.setText(x.A(this.fragment.birthCalendar.getTime(), "dd-MM-yyyy"));
    }
}
