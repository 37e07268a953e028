/*
 * Sets the presenter field of a BaseDialogFragment. injectMembers fetches one presenter from the
 * provider per call, and injectPresenter writes it straight into the field.
 */
package com.xm98.core.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseDialogFragment<P>> {
    private final Provider<P> provider;

    public BaseDialogFragment_MembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(
            Provider<P> provider) {
        return new BaseDialogFragment_MembersInjector<P>(provider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<P> instance) {
        injectPresenter(instance, provider.get());
    }

    /**
     * The annotation names the exact field written,
     * com.xm98.core.base.BaseDialogFragment.presenter, so that field must stay reachable from this
     * package under that name.
     */
    @InjectedFieldSignature("com.xm98.core.base.BaseDialogFragment.presenter")
    public static <P extends IPresenter> void injectPresenter(
            BaseDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
