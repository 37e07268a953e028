/*
 * Builds BindOrUnbindPresenter objects for Dagger. get() takes a model and a view from their
 * providers and constructs the presenter through newInstance. It then fills the error handler,
 * application and app manager through the static setters of BindOrUnbindPresenterMembersInjector.
 * The providers are read on every get() call, so whether two presenters share those objects
 * depends on how the providers are scoped. create and the public constructor only store the five
 * providers.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.TaskRewardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindOrUnbindPresenterFactory implements Factory<BindOrUnbindPresenter> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<TaskRewardContract.TaskRewardModel> modelProvider;

  private final Provider<TaskRewardContract.TaskRewardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindOrUnbindPresenterFactory(
      Provider<TaskRewardContract.TaskRewardModel> modelProvider,
      Provider<TaskRewardContract.TaskRewardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BindOrUnbindPresenterFactory create(
      Provider<TaskRewardContract.TaskRewardModel> modelProvider,
      Provider<TaskRewardContract.TaskRewardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindOrUnbindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static BindOrUnbindPresenter newInstance(TaskRewardContract.TaskRewardModel model,
      TaskRewardContract.TaskRewardView rootView) {
    return new BindOrUnbindPresenter(model, rootView);
  }

  @Override
  public BindOrUnbindPresenter get() {
    // Constructor arguments are resolved first, and the three setters below run only after the
    // object exists. Code in the presenter's constructor therefore cannot see the injected error
    // handler, application or app manager.
    BindOrUnbindPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BindOrUnbindPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindOrUnbindPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindOrUnbindPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
