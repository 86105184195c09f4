package app.date;

import com.selvavel.kippo.app.widget.DatePicker;

/**
 * Receives the year, month and day chosen in a DatePicker.
 */
public interface DateSetListener {
    void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
}
