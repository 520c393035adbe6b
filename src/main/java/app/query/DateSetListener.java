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
        // month is already zero-based like Calendar.MONTH, so it is stored as is. The time-of-day
        // fields in the calendar are left unchanged.
        fragment.calendar.set(Calendar.YEAR, year);
        fragment.calendar.set(Calendar.MONTH, month);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, day);
        fragment.binding.tvDate.setText(x.A(fragment.calendar.getTime(), "dd-MM-yyyy"));
    }
}
