/*
 * Injects the presenter into a BaseFragmentActivity. Each injectMembers call takes a presenter
 * from the provider and hands it to the base activity injector, which stores it as the activity's
 * mPresenter. The static create method is a factory that wraps the same provider in a new
 * injector.
 */
package com.xm98.account.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragmentActivity<P>> {
    private final Provider<P> presenterProvider;

    public BaseFragmentActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseFragmentActivity<P>> create(Provider<P> presenterProvider) {
        return new BaseFragmentActivity_MembersInjector<P>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragmentActivity<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
