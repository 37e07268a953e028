/*
 * Creates HomeCommonSearchPresenter objects for HomeSearchContract. A model and view from
 * providers go to the constructor, and then the error handler, application and app manager are
 * assigned as fields. The error handler is written through the shared
 * BaseListPresenter_MembersInjector helper and the other two through
 * HomeCommonSearchPresenterMembersInjector, matching what that injector's injectMembers does.
 * Every provider is read only inside get.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link HomeCommonSearchPresenter} instances and injects their members.
 */
public final class HomeCommonSearchPresenterFactory implements Factory<HomeCommonSearchPresenter> {
  /**
   * Stored unresolved, so a failure inside either provider surfaces from get, not from this
   * constructor.
   */
  private final Provider<HomeSearchContract.Model> model;
  private final Provider<HomeSearchContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public HomeCommonSearchPresenterFactory(
      Provider<HomeSearchContract.Model> modelProvider, 
      Provider<HomeSearchContract.View> rootViewProvider, 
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
  public HomeCommonSearchPresenter get() {
    // The field assignments come after construction, so the presenter's constructor sees none of
    // the injected fields.
    HomeCommonSearchPresenter instance = newInstance(model.get(), view.get());
    // Delegates to the base list helper, which requires this presenter to be of the type that
    // helper accepts.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // The application is set before the app manager, the same order
    // HomeCommonSearchPresenterMembersInjector.injectMembers uses.
    HomeCommonSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeCommonSearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomeCommonSearchPresenterFactory create(
      Provider<HomeSearchContract.Model> modelProvider, 
      Provider<HomeSearchContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new HomeCommonSearchPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Returns a presenter without field injection; its three field dependencies stay unset until
   * something injects them.
   */
  public static HomeCommonSearchPresenter newInstance(HomeSearchContract.Model model,
      HomeSearchContract.View rootView) {
    return new HomeCommonSearchPresenter(model, rootView);
  }
}
