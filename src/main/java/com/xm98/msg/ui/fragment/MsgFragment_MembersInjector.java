package com.xm98.msg.ui.fragment;

import com.jess.arms.base.e_2;
import com.xm98.msg.presenter.MsgPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Injects the MsgPresenter into MsgFragment; each call to a takes a fresh value from the provider.
 */
public final class MsgFragment_MembersInjector implements g_2<MsgFragment> {
    private final Provider<MsgPresenter> presenterProvider;

    public MsgFragment_MembersInjector(Provider<MsgPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<MsgFragment> create(Provider<MsgPresenter> presenterProvider) {
        return new MsgFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void a(MsgFragment instance) {
        // Delegates the actual field assignment to e_2.a with the provider's current presenter.
        e_2.a(instance, presenterProvider.get());
    }
}
