/*
 * Injects a presenter into a BaseActivity. injectMembers takes one value from the provider per
 * call and hands it to injectMPresenter, which forwards it to the framework's activity injector
 * for its mPresenter field.
 */
package com.xm98.core.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<B extends ViewBinding, P extends IPresenter>
        implements MembersInjector<BaseActivity<B,P>> {

    private final Provider<P> provider;

    public BaseActivity_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <B extends ViewBinding, P extends IPresenter> MembersInjector<BaseActivity<B,P>> create(
            Provider<P> provider) {
        return new BaseActivity_MembersInjector<B, P>(provider);
    }

    @Override
    public void injectMembers(BaseActivity<B,P> instance) {
        com.xm98.core.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider.get());
    }

    public static <B extends ViewBinding, P extends IPresenter> void injectMPresenter(BaseActivity<B, P> instance, P presenter) {
        // BaseListActivity_MembersInjector reuses this static method, so list activities get their
        // presenter through the same path.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
