/*
 * Produces WorksListPresenter objects for Dagger from a works model and a progress view typed to
 * WorksEntity. get() constructs the presenter, then sets its RxErrorHandler through
 * BaseListPresenter_MembersInjector. The handler is therefore unavailable during construction, and
 * a presenter created directly must receive it separately.
 */
package com.xm98.home.presenter;

import com.xm98.common.bean.WorksEntity;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.home.contract.ProgressContract;
import com.xm98.home.contract.WorksBaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorksListPresenterFactory implements Factory<WorksListPresenter> {
  private final Provider<WorksBaseContract.WorksBaseModel> modelProvider;

  private final Provider<ProgressContract.ProgressView<WorksEntity>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WorksListPresenterFactory(
      Provider<WorksBaseContract.WorksBaseModel> modelProvider,
      Provider<ProgressContract.ProgressView<WorksEntity>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WorksListPresenter get() {
    // No caching: each call yields a new presenter, and the model and view providers are each
    // asked once.
    WorksListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Must follow construction, since the field belongs to the instance just created.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static WorksListPresenterFactory create(
      Provider<WorksBaseContract.WorksBaseModel> modelProvider,
      Provider<ProgressContract.ProgressView<WorksEntity>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WorksListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Returns a presenter without its error handler. WorksListPresenterMembersInjector, or the
   * shared injectErrorHandler routine, supplies it afterwards.
   */
  public static WorksListPresenter newInstance(
      WorksBaseContract.WorksBaseModel model,
      ProgressContract.ProgressView<WorksEntity> view) {
    return new WorksListPresenter(model, view);
  }
}
