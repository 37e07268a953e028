/*
 * Dagger members injector for the voice-music list fragment. It stores two providers, one for the
 * presenter and one for a placeholder field. injectMembers pulls a value from each and delegates
 * to the list-fragment and base-fragment injectors, presenter first. create is a static shortcut
 * for the constructor.
 */
package com.xm98.creation.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtListFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.FVoiceMusicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FVoiceMusicListFragmentInjector implements MembersInjector<FVoiceMusicListFragment> {
    private final Provider<FVoiceMusicListPresenter> presenterProvider;
    private final Provider<DummyInjectField> baseProvider;

    public FVoiceMusicListFragmentInjector(Provider<FVoiceMusicListPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        this.presenterProvider = presenterProvider;
        this.baseProvider = baseProvider;
    }

    public static MembersInjector<FVoiceMusicListFragment> create(Provider<FVoiceMusicListPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        return new FVoiceMusicListFragmentInjector(presenterProvider, baseProvider);
    }

    @Override
    public void injectMembers(FVoiceMusicListFragment instance) {
        // The provider is read on each injection rather than once, so the fragment gets whatever
        // instance the presenter provider yields at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseKtListFragmentInjector.injectKtComponent(instance, baseProvider.get());
    }
}
