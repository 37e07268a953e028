/*
 * Injects a presenter into a BaseFragment. injectMembers takes one value from the provider per
 * call and passes it to injectMPresenter, which forwards it to the framework's fragment injector
 * for its mPresenter field.
 */
package com.xm98.core.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewBinding, P extends IPresenter>
        implements MembersInjector<BaseFragment<B,P>> {

    private final Provider<P> provider;

    public BaseFragment_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <B extends ViewBinding, P extends IPresenter> MembersInjector<BaseFragment<B,P>> create(
            Provider<P> provider) {
        return new BaseFragment_MembersInjector<B, P>(provider);
    }

    @Override
    public void injectMembers(BaseFragment<B,P> instance) {
        com.xm98.core.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
    }

    public static <B extends ViewBinding, P extends IPresenter> void injectMPresenter(BaseFragment<B, P> instance, P presenter) {
        // BaseListFragment_MembersInjector also calls this method, so list fragments receive their
        // presenter through the same framework injector.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter);
    }
}
