package com.xm98.mine.component;

import com.jess.arms.b.a.a_2;
import com.jess.arms.b.c.b_2;
import com.xm98.mine.di.module.MyStellarEditModule;
import com.xm98.mine.ui.fragment.MyStellarEditFragment;

import dagger.Component;

/**
 * Scoped with b_2. The component is built from MyStellarEditModule plus an a_2 dependency.
 */
@b_2
@Component(modules = MyStellarEditModule.class, dependencies = a_2.class)
public interface MyStellarEditComponent {
    void inject(MyStellarEditFragment fragment);
}
