package com.xm98.mine.component;

import com.xm98.mine.di.module.IdentityAuthModule;
import com.xm98.mine.ui.activity.IdentityAuthActivity;

import dagger.Component;

/**
 * <pre>
 * desc   实名认证姿态 Component
 * </pre>
 */
@com.jess.arms.b.c.a_2
@Component(modules = IdentityAuthModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface IdentityAuthComponent {
    /**
     * Fills the fields of IdentityAuthActivity that are marked for injection.
     */
    void inject(IdentityAuthActivity identityAuthActivity);
}
