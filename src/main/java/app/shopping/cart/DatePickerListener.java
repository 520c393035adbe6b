/*
 * Copies the date picked in a DatePickerDialog into the activity's shared calendar and shows it in
 * the birth date field.
 */
package app.shopping.cart;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galrara.ui.shopping.MyCartActivity;

import java.util.Calendar;

public class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	public final MyCartActivity activity;

	public DatePickerListener(MyCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Only year, month and day are set, so any time fields already in the calendar are left as
		// they were.
		activity.calendar.set(Calendar.YEAR, year);
		// monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged: picking
		// March gives 2.
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		activity.birthDateText.setText(b.z.x.A(activity.calendar.getTime(), "dd-MM-yyyy"));
	}
}
