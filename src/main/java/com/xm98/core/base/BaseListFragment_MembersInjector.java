/*
 * Injects a BaseListPresenter into a BaseListFragment. It takes one presenter from the provider
 * per injection and reuses BaseFragment_MembersInjector.injectMPresenter, so the presenter lands
 * in the framework's mPresenter field.
 */
package com.xm98.core.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<B extends ViewBinding, T, P extends BaseListPresenter>
        implements MembersInjector<BaseListFragment<B, T, P>> {

    private final Provider<P> provider;

    public BaseListFragment_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <B extends ViewBinding, T, P extends BaseListPresenter> MembersInjector<BaseListFragment<B, T, P>> create(
            Provider<P> provider) {
        return new BaseListFragment_MembersInjector<B,T, P>(provider);
    }

    @Override
    public void injectMembers(BaseListFragment<B,T, P> instance) {
        // Only the presenter is set; the item type T plays no part.
        com.xm98.core.base.BaseFragment_MembersInjector.injectMPresenter(instance, provider.get());
    }
}
