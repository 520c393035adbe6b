/*
 * Receives the date picked for a report form and writes the year, month and day into the
 * ReportInfoFragment's shared calendar. It then passes that time with the pattern dd-MM-yyyy to
 * x.A and shows the result in the birth-date field.
 */
package app.astro.report;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import b.z.x;

import java.util.Calendar;

public class ReportDateListener implements DatePickerDialog.OnDateSetListener {

    public final ReportInfoFragment fragment;

    public ReportDateListener(ReportInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.fragment.calendar.set(Calendar.YEAR, year);
        // DatePicker gives a zero-based month, the same as Calendar.MONTH, so the value is stored
        // unchanged.
        this.fragment.calendar.set(Calendar.MONTH, monthOfYear);
        this.fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        this.fragment.binding.birthDateText.setText(x.A(this.fragment.calendar.getTime(), "dd-MM-yyyy"));
    }
}
