/*
 * Builds FansSearchListPresenter objects for Dagger from a follow model and a follow view of User,
 * then sets five fields after construction. The setters come from three injectors:
 * BaseListPresenter_MembersInjector for the error handler, FollowsListPresenterMembersInjector for
 * one Application and AppManager pair, and FansSearchListPresenterMembersInjector for a second
 * pair that lands in application3 and appManager2. Each get() creates a new presenter and calls
 * each of the seven providers once.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.User;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import com.xm98.mine.contract.FollowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FansSearchListPresenterFactory implements Factory<FansSearchListPresenter> {
  private final Provider<FollowContract.FollowModel> modelProvider;

  private final Provider<FollowContract.FollowView<User>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The second Application and AppManager providers feed FansSearchListPresenter's own fields, and
   * the first pair feeds the fields set through FollowsListPresenterMembersInjector, so the two
   * pairs can come from different bindings.
   */
  private final Provider<Application> secondApplicationProvider;

  private final Provider<AppManager> secondAppManagerProvider;

  public FansSearchListPresenterFactory(Provider<FollowContract.FollowModel> modelProvider, 
      Provider<FollowContract.FollowView<User>> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> secondApplicationProvider, 
      Provider<AppManager> secondAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.secondApplicationProvider = secondApplicationProvider;
    this.secondAppManagerProvider = secondAppManagerProvider;
  }

  @Override
  public FansSearchListPresenter get() {
    FansSearchListPresenter fansSearchListPresenter =
        newInstance(modelProvider.get(), viewProvider.get());
    // Inherited fields of the base presenters first, then this presenter's own fields
    BaseListPresenter_MembersInjector.injectErrorHandler(
        fansSearchListPresenter, errorHandlerProvider.get());
    // Passing a FansSearchListPresenter to FollowsListPresenterMembersInjector compiles only
    // because it is a FollowsListPresenter, so these two calls set the fields that class declares.
    FollowsListPresenterMembersInjector.injectApplication(
        fansSearchListPresenter, applicationProvider.get());
    FollowsListPresenterMembersInjector.injectAppManager(
        fansSearchListPresenter, appManagerProvider.get());
    FansSearchListPresenterMembersInjector.injectApplication(
        fansSearchListPresenter, secondApplicationProvider.get());
    FansSearchListPresenterMembersInjector.injectAppManager(
        fansSearchListPresenter, secondAppManagerProvider.get());
    return fansSearchListPresenter;
  }

  public static FansSearchListPresenterFactory create(
      Provider<FollowContract.FollowModel> modelProvider, 
      Provider<FollowContract.FollowView<User>> viewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> secondApplicationProvider, 
      Provider<AppManager> secondAppManagerProvider) {
    return new FansSearchListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        secondApplicationProvider,
        secondAppManagerProvider);
  }

  /**
   * Only the constructor runs here; none of the five injected fields is set, which get() does
   * afterwards.
   */
  public static FansSearchListPresenter newInstance(
      FollowContract.FollowModel model, FollowContract.FollowView<User> view) {
    return new FansSearchListPresenter(model, view);
  }
}
