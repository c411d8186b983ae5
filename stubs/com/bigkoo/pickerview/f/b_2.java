// Stand-in for Android-PickerView (not served): the picker: platform date (year/month/day) or time (hour/minute) dialog.
package com.bigkoo.pickerview.f;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.d.e;
import java.util.Calendar;

/**
 * Shows a date dialog bounded by start and end, or an unbounded 24-hour time dialog, and writes
 * each pick into the calendar before calling the listener.
 */
public class b_2 {
    private final Context ctx;
    private final e listener;
    private final boolean date;
    private final Calendar c, start, end;
    public b_2(Context ctx, e listener, boolean date, Calendar selected, Calendar start, Calendar end) {
        this.ctx = ctx;
        this.listener = listener;
        this.date = date;
        c = selected;
        this.start = start;
        this.end = end;
    }
    public void u(View v) {
        if (date) {
            DatePickerDialog d = new DatePickerDialog(ctx, (p, y, m, day) -> {
                c.set(y, m, day);
                listener.a(c.getTime(), v);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            if (start != null) d.getDatePicker().setMinDate(start.getTimeInMillis());
            if (end != null) d.getDatePicker().setMaxDate(end.getTimeInMillis());
            d.show();
        } else {
            new TimePickerDialog(ctx, (p, h, m) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, m);
                listener.a(c.getTime(), v);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }
    }
}
