package com.xm98.mine.component;

import com.xm98.mine.di.module.AccountDetailModule;
import com.xm98.mine.ui.fragment.AccountDetailTradeListFragment;

import dagger.Component;

/**
 * Fragment-scoped graph; built from the account-detail module and the app component.
 */
@Component(modules = AccountDetailModule.class, dependencies = com.jess.arms.b.a.a_2.class)
@com.jess.arms.b.c.b_2
public interface AccountDetailTradeListComponent {
    void inject(AccountDetailTradeListFragment fragment);
}
