/*
 * Fragment-scoped component that injects a KoiHistoryFragment from KoiHistoryModule bindings plus
 * what AppComponent exposes, so scoped objects live per component.
 */
package com.xm98.common.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.common.di.provider.KoiHistoryModule;
import com.xm98.common.ui.fragment.KoiHistoryFragment;

import dagger.Component;

@FragmentScope
@Component(modules = KoiHistoryModule.class, dependencies = AppComponent.class)
public interface KoiHistoryComponent {
    void inject(KoiHistoryFragment fragment);
}
