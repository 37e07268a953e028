/*
 * Dagger members injector for the material search fragment. It wraps a presenter provider and a
 * placeholder-field provider. Every injectMembers call reads both providers and forwards the
 * values to the shared base injectors, presenter first. The static create method returns a new
 * injector built from the same two providers.
 */
package com.xm98.creation.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.MaterialSearchFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialSearchFragmentInjector implements MembersInjector<MaterialSearchFragment> {
    private final Provider<MaterialSearchFragmentPresenter> presenterProvider;
    private final Provider<DummyInjectField> baseProvider;

    public MaterialSearchFragmentInjector(Provider<MaterialSearchFragmentPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        this.presenterProvider = presenterProvider;
        this.baseProvider = baseProvider;
    }

    public static MembersInjector<MaterialSearchFragment> create(Provider<MaterialSearchFragmentPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        return new MaterialSearchFragmentInjector(presenterProvider, baseProvider);
    }

    @Override
    public void injectMembers(MaterialSearchFragment instance) {
        // Because the providers are read at injection time, their scoping decides whether repeated
        // injections reuse the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseKtListFragmentInjector.injectKtComponent(instance, baseProvider.get());
    }
}
