// Stand-in for Android-PickerView: com.bigkoo.pickerview.view.WheelTime
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The wheels of a time picker (year, month, day, hours, minutes, seconds, as chosen) kept within a range. */
public class WheelTime {

    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    WheelTime(LinearLayout parent, boolean[] type, String[] labels, Calendar start, Calendar end, int textSize) {
        this.start = start;
        this.end = end;
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(parent.getContext());
            final String label = labels[i] == null ? "" : labels[i];
            final int offset = i == 1 ? 1 : 0; // months are shown from 1
            final String pattern = i == 0 ? "%d%s" : "%02d%s";
            picker.setFormatter(v -> String.format(Locale.getDefault(), pattern, v + offset, label));
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    parent.getResources().getDisplayMetrics()));
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                current.set(field, newVal);
                setPicker(current);
            });
            pickers[i] = picker;
            if (type[i]) parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Shows the given time, moved into the range; each wheel's bounds follow the time shown. */
    public void setPicker(Calendar date) {
        long millis = date.getTimeInMillis();
        if (start != null && millis < start.getTimeInMillis()) millis = start.getTimeInMillis();
        if (end != null && millis > end.getTimeInMillis()) millis = end.getTimeInMillis();
        current.setTimeInMillis(millis);
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            // Only the year wheel takes its bounds from the range here, so months and days at
            // either end of the range are not narrowed, unlike in the library. The clamp above
            // still moves an out-of-range choice back inside the range.
            pickers[i].setMinValue(i == 0 && start != null ? start.get(Calendar.YEAR) : current.getActualMinimum(field));
            pickers[i].setMaxValue(i == 0 && end != null ? end.get(Calendar.YEAR) : current.getActualMaximum(field));
            pickers[i].setValue(current.get(field));
        }
    }

    /** The time shown, in {@link #dateFormat}. */
    public String getTime() {
        return dateFormat.format(current.getTime());
    }
}
