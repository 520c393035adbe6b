/*
 * Writes a date chosen in a DatePickerDialog into AskQueryFragment's shared Calendar c, then shows
 * the result of x.A with the pattern "dd-MM-yyyy" in tvDate.
 */
package app.query;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import b.z.x;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AskQueryFragment fragment;

    public DateSetListener(AskQueryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        fragment.c.set(Calendar.YEAR, year);
        // DatePicker months are zero-based like Calendar.MONTH, so no offset is needed.
        fragment.c.set(Calendar.MONTH, month);
        fragment.c.set(Calendar.DAY_OF_MONTH, day);
        fragment.binding.tvDate.setText(x.A(fragment.c.getTime(), "dd-MM-yyyy"));
    }
}
