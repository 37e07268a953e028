/*
 * Builds RewardRankPresenter instances: get() constructs with the RewardRankContract model and
 * view, then fills four fields in a fixed order, namely the base-list error handler, the
 * presenter's own mErrorHandler, mApplication and mAppManager, using the static helpers of
 * BaseListPresenter_MembersInjector and RewardRankPresenter_MembersInjector. newInstance alone
 * leaves all four unset. These steps match RewardRankPresenter_MembersInjector.injectMembers, so
 * presenters made here and presenters filled by that injector end up in the same state.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardRankPresenter_Factory implements Factory<RewardRankPresenter> {
  private final Provider<RewardRankContract.Model> modelProvider;

  private final Provider<RewardRankContract.View> viewProvider;

  /**
   * Two RxErrorHandler providers are kept because the presenter receives two error handlers; since
   * both have one type, swapping these constructor arguments would silently swap which field gets
   * which handler.
   */
  private final Provider<RxErrorHandler> baseErrorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public RewardRankPresenter_Factory(
      Provider<RewardRankContract.Model> modelProvider,
      Provider<RewardRankContract.View> viewProvider,
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.baseErrorHandlerProvider = baseErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static RewardRankPresenter_Factory create(
      Provider<RewardRankContract.Model> modelProvider,
      Provider<RewardRankContract.View> viewProvider,
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new RewardRankPresenter_Factory(modelProvider, viewProvider,
        baseErrorHandlerProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static RewardRankPresenter newInstance(RewardRankContract.Model model,
      RewardRankContract.View view) {
    return new RewardRankPresenter(model, view);
  }

  @Override
  public RewardRankPresenter get() {
    // The four injections below run only after the constructor returns, so none of those values is
    // visible during construction.
    RewardRankPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
    RewardRankPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RewardRankPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RewardRankPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new instance per call; nothing is cached.
    return instance;
  }
}
