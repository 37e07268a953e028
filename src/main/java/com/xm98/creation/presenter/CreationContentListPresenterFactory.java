/*
 * Builds CreationContentListPresenter instances for Dagger. get() takes a VoiceContentContract
 * model and a view typed on VoiceContent from their providers and constructs the presenter through
 * newInstance. It then sets the presenter's error handler with the shared
 * BaseListPresenter_MembersInjector helper. A new presenter is returned on every call.
 */
package com.xm98.creation.presenter;

import com.xm98.common.bean.VoiceContent;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.contract.VoiceContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationContentListPresenterFactory implements Factory<CreationContentListPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<VoiceContentContract.VoiceContentModel> modelProvider;
    private final Provider<VoiceContentContract.VoiceContentView<VoiceContent>> repositoryProvider;

    /**
     * Arguments arrive as model, view, error handler; create and the two-argument newInstance keep
     * the same model-then-view order.
     */
    public CreationContentListPresenterFactory(Provider<VoiceContentContract.VoiceContentModel> modelProvider2, Provider<VoiceContentContract.VoiceContentView<VoiceContent>> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2) {
        this.modelProvider = modelProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
    }

    @Override // javax.inject.Provider
    public CreationContentListPresenter get() {
        CreationContentListPresenter instance = newInstance(this.modelProvider.get(), this.repositoryProvider.get());
        // The error handler is set after construction, so it is not yet available inside the
        // presenter's constructor.
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static CreationContentListPresenterFactory create(Provider<VoiceContentContract.VoiceContentModel> modelProvider2, Provider<VoiceContentContract.VoiceContentView<VoiceContent>> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2) {
        return new CreationContentListPresenterFactory(modelProvider2, repositoryProvider2, errorHandlerProvider2);
    }

    /**
     * Leaves the error handler unset; only get() adds it.
     */
    public static CreationContentListPresenter newInstance(VoiceContentContract.VoiceContentModel model, VoiceContentContract.VoiceContentView<VoiceContent> view) {
        return new CreationContentListPresenter(model, view);
    }
}
