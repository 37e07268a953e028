/*
 * Builds CreationBackgroundChoosePresenter instances for Dagger. get() reads a model and a view
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * error handler with the shared BaseListPresenter_MembersInjector helper. The three providers are
 * stored at construction and read again on every get(), so each call returns a new presenter.
 */
package com.xm98.creation.presenter;

import com.xm98.common.bean.CreationBackground;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.contract.CreationBackgroundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreationBackgroundChoosePresenterFactory implements Factory<CreationBackgroundChoosePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<CreationBackgroundContract.BackgroundModel> modelProvider;
    /**
     * Supplies the BackgroundView that becomes the presenter's second constructor argument.
     */
    private final Provider<CreationBackgroundContract.BackgroundView<CreationBackground>> repositoryProvider;

    /**
     * Arguments arrive as model, view, error handler, which is not the order the fields are
     * declared in; create forwards them in this same order.
     */
    public CreationBackgroundChoosePresenterFactory(Provider<CreationBackgroundContract.BackgroundModel> modelProvider2, Provider<CreationBackgroundContract.BackgroundView<CreationBackground>> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2) {
        this.modelProvider = modelProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.errorHandlerProvider = errorHandlerProvider2;
    }

    @Override // javax.inject.Provider
    public CreationBackgroundChoosePresenter get() {
        CreationBackgroundChoosePresenter instance = newInstance(this.modelProvider.get(), this.repositoryProvider.get());
        // The error handler is written only after the constructor returns, so the presenter's
        // constructor cannot rely on it being set.
        BaseListPresenter_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    public static CreationBackgroundChoosePresenterFactory create(Provider<CreationBackgroundContract.BackgroundModel> modelProvider2, Provider<CreationBackgroundContract.BackgroundView<CreationBackground>> repositoryProvider2, Provider<RxErrorHandler> errorHandlerProvider2) {
        return new CreationBackgroundChoosePresenterFactory(modelProvider2, repositoryProvider2, errorHandlerProvider2);
    }

    /**
     * Builds the presenter from dependencies that are already resolved and does not touch the
     * error handler; get() adds that field afterwards.
     */
    public static CreationBackgroundChoosePresenter newInstance(CreationBackgroundContract.BackgroundModel model, CreationBackgroundContract.BackgroundView<CreationBackground> view) {
        return new CreationBackgroundChoosePresenter(model, view);
    }
}
