/*
 * Fragment-scoped Dagger component that injects a ProfileDetailFragment from ProfileDetailModule
 * and the bindings the AppComponent exposes.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.ProfileDetailModule;
import com.xm98.mine.ui.fragment.ProfileDetailFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ProfileDetailModule.class)
public interface ProfileDetailComponent {
    void inject(ProfileDetailFragment fragment);
}
