/*
 * Declares a fragment-scoped Dagger component that fills AccountDetailTradeListFragment from
 * AccountDetailModule bindings and the objects the shared AppComponent dependency exposes.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.AccountDetailModule;
import com.xm98.mine.ui.fragment.AccountDetailTradeListFragment;

import dagger.Component;

@Component(modules = AccountDetailModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
@com.jess.arms.di.scope.FragmentScope
public interface AccountDetailTradeListComponent {
    void inject(AccountDetailTradeListFragment fragment);
}
