/*
 * Injects a BaseListPresenter into a BaseListActivity. It pulls one presenter from the provider
 * per injection and reuses BaseActivity_MembersInjector.injectMPresenter, so the presenter lands
 * in the same framework field as for any BaseActivity.
 */
package com.xm98.core.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListActivity_MembersInjector<B extends ViewBinding, T, P extends BaseListPresenter>
        implements MembersInjector<BaseListActivity<B, T, P>> {

    private final Provider<P> provider;

    public BaseListActivity_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <B extends ViewBinding, T, P extends BaseListPresenter> MembersInjector<BaseListActivity<B,T, P>> create(
            Provider<P> provider) {
        return new BaseListActivity_MembersInjector<B, T, P>(provider);
    }

    @Override
    public void injectMembers(BaseListActivity<B,T, P> instance) {
        // Only the presenter is injected; the item type T plays no part here.
        com.xm98.core.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider.get());
    }
}
