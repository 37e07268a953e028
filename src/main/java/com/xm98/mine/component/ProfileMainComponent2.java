package com.xm98.mine.component;

import com.xm98.common.di.provider.UserOperationModule;
import com.xm98.mine.di.module.ShareModule;
import com.xm98.mine.ui.activity.ProfileMainActivity;

/**
 * Activity component for ProfileMainActivity, combining ShareModule and UserOperationModule.
 */
@com.jess.arms.b.c.a_2
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class, modules = {ShareModule.class, UserOperationModule.class})
public interface ProfileMainComponent2 {
    void inject(ProfileMainActivity activity);
}
