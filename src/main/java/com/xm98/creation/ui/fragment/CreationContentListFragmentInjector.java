/*
 * Dagger members injector for the content list fragment. It holds a provider for the fragment's
 * presenter and one for a placeholder field. injectMembers takes one value from each provider and
 * hands them to the base-class injectors, presenter first. create is a static factory that does
 * the same as the constructor.
 */
package com.xm98.creation.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.CreationContentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreationContentListFragmentInjector implements MembersInjector<CreationContentListFragment> {
    private final Provider<CreationContentListPresenter> presenterProvider;
    private final Provider<DummyInjectField> baseProvider;

    public CreationContentListFragmentInjector(Provider<CreationContentListPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        this.presenterProvider = presenterProvider;
        this.baseProvider = baseProvider;
    }

    public static MembersInjector<CreationContentListFragment> create(Provider<CreationContentListPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        return new CreationContentListFragmentInjector(presenterProvider, baseProvider);
    }

    @Override
    public void injectMembers(CreationContentListFragment instance) {
        // Providers are queried on every injection, so whether fragments share a presenter depends
        // on the provider's own scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseKtListFragmentInjector.injectKtComponent(instance, baseProvider.get());
    }
}
