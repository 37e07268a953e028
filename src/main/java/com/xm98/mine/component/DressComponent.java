/*
 * Fragment-scoped Dagger component that fills a DressFragment's injected members from DressModule
 * and the bindings AppComponent exposes.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.DressModule;
import com.xm98.mine.ui.fragment.DressFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = DressModule.class)
public interface DressComponent {
    void inject(DressFragment fragment);
}
