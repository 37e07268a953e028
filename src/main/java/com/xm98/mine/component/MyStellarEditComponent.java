package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.mine.di.module.MyStellarEditModule;
import com.xm98.mine.ui.fragment.MyStellarEditFragment;

import dagger.Component;

/**
 * Scoped with FragmentScope. The component is built from MyStellarEditModule plus an AppComponent dependency.
 */
@FragmentScope
@Component(modules = MyStellarEditModule.class, dependencies = AppComponent.class)
public interface MyStellarEditComponent {
    void inject(MyStellarEditFragment fragment);
}
