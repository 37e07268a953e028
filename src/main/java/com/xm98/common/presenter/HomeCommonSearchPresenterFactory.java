package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.common.contract.HomeSearchContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import f.l.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link HomeCommonSearchPresenter} instances and injects their members.
 */
public final class HomeCommonSearchPresenterFactory implements g_2<HomeCommonSearchPresenter> {
  private final Provider<HomeSearchContract.Model> model;
  private final Provider<HomeSearchContract.View2> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public HomeCommonSearchPresenterFactory(
      Provider<HomeSearchContract.Model> modelProvider, 
      Provider<HomeSearchContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public HomeCommonSearchPresenter get() {
    HomeCommonSearchPresenter instance = newInstance(model.get(), view.get());
    // Error handler is inherited from the list presenter base and set through that base's
    // injector.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // Application and app manager are this presenter's own fields.
    HomeCommonSearchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomeCommonSearchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HomeCommonSearchPresenterFactory create(
      Provider<HomeSearchContract.Model> modelProvider, 
      Provider<HomeSearchContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new HomeCommonSearchPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Caller must inject both inherited and own fields afterwards.
   */
  public static HomeCommonSearchPresenter newInstance(HomeSearchContract.Model model,
      HomeSearchContract.View2 rootView) {
    return new HomeCommonSearchPresenter(model, rootView);
  }
}
