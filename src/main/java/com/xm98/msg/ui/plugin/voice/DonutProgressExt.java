package com.xm98.msg.ui.plugin.voice;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * The recording ring of the voice plugin: a DonutProgress that can be placed by class name in the
 * layout of this package.
 */
public class DonutProgressExt extends DonutProgress {

    public DonutProgressExt(Context context) {
        super(context);
    }

    public DonutProgressExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DonutProgressExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
