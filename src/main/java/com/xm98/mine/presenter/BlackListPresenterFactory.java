/*
 * Constructs BlackListPresenter objects from a UserListContract2 model and a view typed to User,
 * then sets four more dependencies. The error handler goes through
 * BaseListPresenter_MembersInjector because that setter belongs to the list base type. The
 * application, image loader and app manager go through BlackListPresenterMembersInjector. Every
 * get() call builds a new presenter and reads every provider once.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.UserListContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlackListPresenterFactory implements Factory<BlackListPresenter> {
  private final Provider<UserListContract2.UserListModel> modelProvider;

  /**
   * The view is bound as UserListView<User>, so the binding handed to this factory must be
   * declared with exactly that generic type.
   */
  private final Provider<UserListContract2.UserListView<User>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BlackListPresenterFactory(
      Provider<UserListContract2.UserListModel> modelProvider,
      Provider<UserListContract2.UserListView<User>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static BlackListPresenterFactory create(
      Provider<UserListContract2.UserListModel> modelProvider,
      Provider<UserListContract2.UserListView<User>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BlackListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BlackListPresenter newInstance(UserListContract2.UserListModel model,
      UserListContract2.UserListView<User> rootView) {
    return new BlackListPresenter(model, rootView);
  }

  @Override
  public BlackListPresenter get() {
    BlackListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The error handler setter lives on BaseListPresenter_MembersInjector;
    // BlackListPresenterMembersInjector has no injectErrorHandler of its own.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BlackListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // injectImageLoader writes the image loader into the presenter's appManager field, and the
    // AppManager on the next line goes into cache.
    BlackListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BlackListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
