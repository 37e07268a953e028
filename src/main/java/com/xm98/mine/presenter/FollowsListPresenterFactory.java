/*
 * Builds FollowsListPresenter objects for Dagger from a profile model and a profile view of User,
 * then sets three fields after construction. The error handler is written through
 * BaseListPresenter_MembersInjector, while application and appManager are written through
 * FollowsListPresenterMembersInjector. Each get() makes a new presenter and calls each of the five
 * providers once.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.User;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import com.xm98.mine.contract.ProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowsListPresenterFactory implements Factory<FollowsListPresenter> {
  private final Provider<ProfileContract.ProfileModel> modelProvider;

  private final Provider<ProfileContract.ProfileView<User>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowsListPresenterFactory(
      Provider<ProfileContract.ProfileModel> modelProvider,
      Provider<ProfileContract.ProfileView<User>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FollowsListPresenter get() {
    // The presenter is constructed before its fields are set, so FollowsListPresenter's
    // constructor sees application and appManager as unassigned.
    FollowsListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // FansSearchListPresenterFactory uses these same two setters, so a change to them also affects
    // that presenter.
    FollowsListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowsListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowsListPresenterFactory create(
      Provider<ProfileContract.ProfileModel> modelProvider,
      Provider<ProfileContract.ProfileView<User>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowsListPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Runs the constructor only; the three injected fields stay unset unless get() or an injector
   * sets them.
   */
  public static FollowsListPresenter newInstance(
      ProfileContract.ProfileModel model, ProfileContract.ProfileView<User> view) {
    return new FollowsListPresenter(model, view);
  }
}
