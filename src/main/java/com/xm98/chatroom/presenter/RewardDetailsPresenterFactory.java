/*
 * Builds RewardDetailsPresenter from a RewardDetailContract model and view, then injects four
 * values. One RxErrorHandler goes through BaseListPresenter_MembersInjector. A second
 * RxErrorHandler, the application and the app manager go through
 * RewardDetailsPresenter_MembersInjector. Two providers of the handler type are kept so each
 * injector receives its own value, whether or not they resolve to the same object.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RewardDetailContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardDetailsPresenterFactory implements Factory<RewardDetailsPresenter> {
  private final Provider<RewardDetailContract.Model> modelProvider;

  private final Provider<RewardDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Same type as errorHandlerProvider. Swapping them in create or the constructor compiles but
   * sends each handler to the other injector, so their argument order must be kept.
   */
  private final Provider<RxErrorHandler> secondErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardDetailsPresenterFactory(Provider<RewardDetailContract.Model> modelProvider,
      Provider<RewardDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> secondErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.secondErrorHandlerProvider = secondErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RewardDetailsPresenterFactory create(
      Provider<RewardDetailContract.Model> modelProvider,
      Provider<RewardDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> secondErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardDetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, secondErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RewardDetailsPresenter newInstance(RewardDetailContract.Model model,
      RewardDetailContract.View view) {
    // Constructor only; none of the four injected values are set on a presenter built here
    // directly.
    return new RewardDetailsPresenter(model, view);
  }

  @Override
  public RewardDetailsPresenter get() {
    RewardDetailsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The first handler is set before the second. The two calls go to different injector classes,
    // each with its own provider.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Receives the second provider's value, so the presenter gets two handler writes per get call.
    RewardDetailsPresenter_MembersInjector.injectErrorHandler(instance, secondErrorHandlerProvider.get());
    RewardDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RewardDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned only after all four injections have run.
    return instance;
  }
}
