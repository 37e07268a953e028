/*
 * Injects the message fragment's presenter. create wraps a provider. Each injectMembers call then
 * takes a value from that provider and hands it to the base fragment's injector, so the presenter
 * comes from the provider at injection time, not at construction.
 */
package com.xm98.msg.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.xm98.msg.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
    private final Provider<MsgPresenter> presenterProvider;

    public MsgFragment_MembersInjector(Provider<MsgPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> presenterProvider) {
        return new MsgFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(MsgFragment instance) {
        // Delegates the actual field assignment to BaseFragment_MembersInjector.a with the provider's current presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
