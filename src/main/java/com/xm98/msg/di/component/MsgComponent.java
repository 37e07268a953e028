/*
 * Declares a fragment-scoped Dagger component that combines the AppComponent with MsgModule and
 * injects a MsgFragment.
 */
package com.xm98.msg.di.component;

import com.xm98.msg.di.MsgModule;
import com.xm98.msg.ui.fragment.MsgFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = MsgModule.class)
public interface MsgComponent {
    void injectFragment(MsgFragment fragment);
}
