/*
 * Builds RankingPresenter from a RankPageContract model and a view typed to RankUser. It sets the
 * error handler through BaseListPresenter_MembersInjector, and the application and app manager
 * through RankingPresenterInjector's static setters. The error handler takes a different route
 * from the other two because RankingPresenterInjector has no setter of its own for it.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.RankUser;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenterFactory implements Factory<RankingPresenter> {
  private final Provider<RankPageContract.Model> modelProvider;

  /**
   * The view is parameterised by RankUser, so only a binding for a view of that exact type
   * satisfies this provider.
   */
  private final Provider<RankPageContract.View<RankUser>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankingPresenterFactory(Provider<RankPageContract.Model> modelProvider,
      Provider<RankPageContract.View<RankUser>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RankingPresenterFactory create(Provider<RankPageContract.Model> modelProvider,
      Provider<RankPageContract.View<RankUser>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RankingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RankingPresenter newInstance(RankPageContract.Model model,
      RankPageContract.View<RankUser> view) {
    // Constructor only; a presenter built here directly gets no handler, application or app
    // manager.
    return new RankingPresenter(model, view);
  }

  @Override
  public RankingPresenter get() {
    RankingPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Runs before the application and app manager are set, matching the order in
    // RankingPresenterInjector.injectMembers.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RankingPresenterInjector.setApplication(instance, applicationProvider.get());
    RankingPresenterInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
