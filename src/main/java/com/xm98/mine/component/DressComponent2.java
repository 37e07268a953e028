package com.xm98.mine.component;

import com.xm98.mine.di.module.DressModule;
import com.xm98.mine.ui.fragment.DressFragment;

/**
 * Component for DressFragment, built on the app component and DressModule.
 */
@com.jess.arms.b.c.b_2
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class, modules = DressModule.class)
public interface DressComponent2 {
    void inject(DressFragment fragment);
}
