package com.xm98.mine.component;

import com.xm98.mine.di.module.ProfileDetailModule;
import com.xm98.mine.ui.fragment.ProfileDetailFragment;

/**
 * Interface-only component for ProfileDetailFragment, depending on the app component and
 * ProfileDetailModule.
 */
@com.jess.arms.b.c.b_2
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class, modules = ProfileDetailModule.class)
public interface ProfileDetailComponent2 {
    void inject(ProfileDetailFragment fragment);
}
