/*
 * Builds FeedBackPresenter objects for Dagger from an account model and an account view. It then
 * sets four fields, the error handler, Application, ImageLoader and AppManager, through the static
 * setters of FeedBackPresenterMembersInjector. Each get() constructs a new presenter and calls
 * each of the six providers once; create() merely wraps the constructor.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.xm98.mine.contract.AccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final Provider<AccountContract.AccountModel> modelProvider;

  private final Provider<AccountContract.AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedBackPresenterFactory(
      Provider<AccountContract.AccountModel> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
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

  @Override
  public FeedBackPresenter get() {
    // Construction comes first, so FeedBackPresenter's constructor runs before any of the four
    // fields below is assigned and cannot rely on them.
    FeedBackPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setters are called in the same order as in
    // FeedBackPresenterMembersInjector.injectMembers(), so both paths leave the presenter in the
    // same state.
    FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenterFactory create(
      Provider<AccountContract.AccountModel> modelProvider,
      Provider<AccountContract.AccountView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedBackPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The view parameter is passed straight to the constructor and nothing else is set, so a caller
   * using this method alone gets a presenter whose four injected fields are unset.
   */
  public static FeedBackPresenter newInstance(
      AccountContract.AccountModel model, AccountContract.AccountView rootView) {
    return new FeedBackPresenter(model, rootView);
  }
}
