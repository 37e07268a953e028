/*
 * Fragment-scoped Dagger component interface that injects RoomDressFragment using RoomDressModule
 * and the objects the app component exposes.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.RoomDressModule;
import com.xm98.mine.ui.fragment.RoomDressFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = RoomDressModule.class)
public interface RoomDressComponent {
    void inject(RoomDressFragment fragment);
}
