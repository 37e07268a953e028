package com.xm98.core.base;

import b.l.c_2;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<B extends c_2, P extends IPresenter>
        implements MembersInjector<BaseActivity<B,P>> {

    private final Provider<P> provider;

    public BaseActivity_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <B extends c_2, P extends IPresenter> MembersInjector<BaseActivity<B,P>> create(
            Provider<P> provider) {
        return new BaseActivity_MembersInjector<B, P>(provider);
    }

    @Override
    public void injectMembers(BaseActivity<B,P> instance) {
        // Delegates to a static injectMPresenter on this class to set the presenter from the
        // provider on each injection.
        com.xm98.core.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider.get());
    }
}
