/*
 * Fragment-scoped Dagger component that injects HeadDressTabFragment from HeadDressModule and the
 * AppComponent; one component instance shares its fragment-scoped bindings.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.HeadDressModule;
import com.xm98.mine.ui.fragment.HeadDressTabFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class,modules = HeadDressModule.class)
public interface HeadDressTabComponent {
    void inject(HeadDressTabFragment fragment);
}
