/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and draws its bindings
 * from HomePartyModule.
 */
package com.xm98.chatroom.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.di.HomePartyModule;
import com.xm98.chatroom.ui.fragment.HomePartyFragment;

import dagger.Component;

/**
 * 通过此接口可以获取 {@link HomePartyModule} 所提供的实例
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomePartyModule.class)
public interface HomePartyComponent {
    /**
     * Sets the fragment's injectable members from this component's bindings.
     */
    void inject(HomePartyFragment fragment);
}
