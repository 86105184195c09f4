/*
 * Callback that receives the year, month and day picked in a DatePicker.
 */
package app.date;

import android.widget.DatePicker;

public interface DateSetListener {
    void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
}
