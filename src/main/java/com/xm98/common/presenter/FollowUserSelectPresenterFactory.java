/*
 * Builds FollowUserSelectPresenter objects in two phases: it constructs the presenter with a model
 * and view taken from providers, then assigns the error handler, application and app manager
 * fields. The error handler goes through the shared BaseListPresenter_MembersInjector helper, and
 * the other two go through FollowUserSelectPresenterMembersInjector's static setters. As a result,
 * get makes the same field writes as that injector's injectMembers. Providers are read only inside
 * get, once each per presenter.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.SelectUserContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link FollowUserSelectPresenter} instances and injects their members.
 */
public final class FollowUserSelectPresenterFactory implements Factory<FollowUserSelectPresenter> {
  private final Provider<SelectUserContract.Model> model;
  private final Provider<SelectUserContract.View> view;
  /**
   * This provider and the two below feed field assignment only; none of them is a constructor
   * argument.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public FollowUserSelectPresenterFactory(
      Provider<SelectUserContract.Model> modelProvider, 
      Provider<SelectUserContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public FollowUserSelectPresenter get() {
    // Construction happens first, so the presenter's constructor runs before any of the three
    // fields below are assigned and cannot read their injected values.
    FollowUserSelectPresenter instance = newInstance(model.get(), view.get());
    // The instance is handed to the base list helper, so FollowUserSelectPresenter must be of the
    // type that helper accepts; if it stops being assignable to that type, this line no longer
    // compiles.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowUserSelectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowUserSelectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FollowUserSelectPresenterFactory create(
      Provider<SelectUserContract.Model> modelProvider, 
      Provider<SelectUserContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new FollowUserSelectPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with none of the three fields set; a caller using it directly must inject
   * them, for example through FollowUserSelectPresenterMembersInjector.injectMembers.
   */
  public static FollowUserSelectPresenter newInstance(SelectUserContract.Model model,
      SelectUserContract.View rootView) {
    return new FollowUserSelectPresenter(model, rootView);
  }
}
