// Stand-in for Android-PickerView: com.bigkoo.pickerview.view.TimePickerView
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;

/** Picks a date and time on wheels; submit reports it to the options' OnTimeSelectListener. */
public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        String[] labels = {options.label_year, options.label_month, options.label_day,
                options.label_hours, options.label_minutes, options.label_seconds};
        wheelTime = new WheelTime(wheels, options.type, labels, options.startDate, options.endDate, options.textSizeContent);
        setTime();
    }

    /** Puts the wheels back on the options' date (now when none is set). */
    private void setTime() {
        wheelTime.setPicker(mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance());
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        try {
            mPickerOptions.timeSelectListener.onTimeSelect(WheelTime.dateFormat.parse(wheelTime.getTime()), clickView);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
