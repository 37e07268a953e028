/*
 * Dagger members injector for the hot voice-music fragment. It keeps a presenter provider and a
 * placeholder-field provider. On each injectMembers call it takes one value from each and passes
 * it to the matching base injector, starting with the presenter. The static create method only
 * wraps the constructor.
 */
package com.xm98.creation.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.core.base.kt.BaseKtFragmentInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.presenter.FVoiceMusicHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FVoiceMusicHotFragmentInjector implements MembersInjector<FVoiceMusicHotFragment> {
    private final Provider<FVoiceMusicHotPresenter> presenterProvider;
    private final Provider<DummyInjectField> baseProvider;

    public FVoiceMusicHotFragmentInjector(Provider<FVoiceMusicHotPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        this.presenterProvider = presenterProvider;
        this.baseProvider = baseProvider;
    }

    public static MembersInjector<FVoiceMusicHotFragment> create(Provider<FVoiceMusicHotPresenter> presenterProvider, Provider<DummyInjectField> baseProvider) {
        return new FVoiceMusicHotFragmentInjector(presenterProvider, baseProvider);
    }

    @Override
    public void injectMembers(FVoiceMusicHotFragment instance) {
        // A value is fetched per call, so each injected fragment receives whatever instance the
        // presenter provider yields at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        BaseKtFragmentInjector.injectKtComponent(instance, baseProvider.get());
    }
}
