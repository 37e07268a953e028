/*
 * Creates a UserCirclePresenter from a CircleSearchModel and a CircleSearchView typed to
 * CircleInfo, then sets five more dependencies on it in a fixed order: two error handlers, the
 * Application, the ImageLoader and the AppManager. The field writes go through static helpers on
 * BaseListPresenter_MembersInjector and UserCirclePresenterMembersInjector, so this class holds
 * only providers and no presenter state. create wraps the seven providers, and newInstance is the
 * bare constructor call, which leaves every injected field unset.
 */
package com.xm98.home.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.CircleInfo;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.home.contract.CircleSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCirclePresenterFactory implements Factory<UserCirclePresenter> {
  private final Provider<CircleSearchContract.CircleSearchModel> modelProvider;

  private final Provider<CircleSearchContract.CircleSearchView<CircleInfo>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider2;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserCirclePresenterFactory(Provider<CircleSearchContract.CircleSearchModel> modelProvider,
      Provider<CircleSearchContract.CircleSearchView<CircleInfo>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHandlerProvider2 = errorHandlerProvider2;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UserCirclePresenter get() {
    // Construction comes first and every injection below writes into the returned object, so none
    // of these values exists yet while the constructor runs.
    UserCirclePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // This call and the next both end in BaseListPresenter_MembersInjector.injectErrorHandler,
    // because UserCirclePresenterMembersInjector.injectErrorHandler forwards to it. The value from
    // errorHandlerProvider2 is applied second, so it is the one left in place if both calls write
    // the same field.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserCirclePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider2.get());
    // The Application, ImageLoader and AppManager steps are plain field assignments that do not
    // depend on each other, so their order among themselves does not change the result.
    UserCirclePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserCirclePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserCirclePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserCirclePresenterFactory create(Provider<CircleSearchContract.CircleSearchModel> modelProvider,
      Provider<CircleSearchContract.CircleSearchView<CircleInfo>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider2, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new UserCirclePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, errorHandlerProvider2, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static UserCirclePresenter newInstance(CircleSearchContract.CircleSearchModel model,
      CircleSearchContract.CircleSearchView<CircleInfo> rootView) {
    return new UserCirclePresenter(model, rootView);
  }
}
