package com.xm98.mine.component;

import com.xm98.mine.di.module.PerfectProfileModule;
import com.xm98.mine.ui.activity.EditProfileActivity;
import com.xm98.mine.ui.fragment.PerfectProfileInfoFragment;

/**
 * Carries two scope annotations because it injects both an activity and a fragment.
 */
@com.jess.arms.b.c.a_2
@com.jess.arms.b.c.b_2
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class, modules = PerfectProfileModule.class)
public interface EditProfileComponent {
    void inject(EditProfileActivity activity);

    void inject(PerfectProfileInfoFragment fragment);
}
