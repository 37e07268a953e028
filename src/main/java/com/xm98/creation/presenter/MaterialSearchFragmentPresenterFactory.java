/*
 * Builds MaterialSearchFragmentPresenter instances for Dagger. get() takes a WorksSearchModel and
 * a view typed on VoiceContent from their providers and constructs the presenter through
 * newInstance. It then sets the error handler with the shared BaseListPresenter_MembersInjector
 * helper. Every call returns a new presenter.
 */
package com.xm98.creation.presenter;

import com.xm98.common.bean.VoiceContent;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.contract.WorksSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialSearchFragmentPresenterFactory implements Factory<MaterialSearchFragmentPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<WorksSearchContract.WorksSearchModel> modelProvider;
    private final Provider<WorksSearchContract.WorksSearchView<VoiceContent>> repositoryProvider;

    /**
     * Arguments arrive as model, view, error handler, which is not the order the fields are
     * declared in; create forwards them in this same order.
     */
    public MaterialSearchFragmentPresenterFactory(Provider<WorksSearchContract.WorksSearchModel> modelProvider2, Provider<WorksSearchContract.WorksSearchView<VoiceContent>> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2) {
        this.modelProvider = modelProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
    }

    @Override // javax.inject.Provider
    public MaterialSearchFragmentPresenter get() {
        MaterialSearchFragmentPresenter instance = newInstance(this.modelProvider.get(), this.repositoryProvider.get());
        // The error handler is written after the constructor returns, so the presenter's
        // constructor cannot rely on it.
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static MaterialSearchFragmentPresenterFactory create(Provider<WorksSearchContract.WorksSearchModel> modelProvider2, Provider<WorksSearchContract.WorksSearchView<VoiceContent>> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2) {
        return new MaterialSearchFragmentPresenterFactory(modelProvider2, repositoryProvider2, errorHandlerProvider2);
    }

    /**
     * Builds the presenter from the model and view alone; only get() adds the error handler.
     */
    public static MaterialSearchFragmentPresenter newInstance(WorksSearchContract.WorksSearchModel model, WorksSearchContract.WorksSearchView<VoiceContent> view) {
        return new MaterialSearchFragmentPresenter(model, view);
    }
}
