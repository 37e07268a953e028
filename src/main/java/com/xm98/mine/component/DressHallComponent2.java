package com.xm98.mine.component;

import com.xm98.mine.di.module.DressHallModule;
import com.xm98.mine.ui.activity.DressHallActivity;

/**
 * Activity component for DressHallActivity, using DressHallModule.
 */
@com.jess.arms.b.c.a_2
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class, modules = DressHallModule.class)
public interface DressHallComponent2 {
    void inject(DressHallActivity activity);
}
