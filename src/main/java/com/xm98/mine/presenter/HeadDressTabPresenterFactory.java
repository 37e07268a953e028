/*
 * Produces HeadDressTabPresenter instances wired to the HeadDressCategoryContract model and view.
 * get() constructs the presenter with those two, then calls HeadDressTabPresenterMembersInjector's
 * static setters for the error handler, application and app manager. Because of this, the factory
 * and the injector always write the same fields. Every call creates a new presenter, filled with
 * whatever the providers return at that moment.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.HeadDressCategoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeadDressTabPresenterFactory implements Factory<HeadDressTabPresenter> {
  private final Provider<HeadDressCategoryContract.HeadDressCategoryModel> modelProvider;

  /**
   * The view provider is read once per get(), so each presenter is tied to the view the provider
   * returns at that call.
   */
  private final Provider<HeadDressCategoryContract.HeadDressCategoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HeadDressTabPresenterFactory(
      Provider<HeadDressCategoryContract.HeadDressCategoryModel> modelProvider,
      Provider<HeadDressCategoryContract.HeadDressCategoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static HeadDressTabPresenterFactory create(
      Provider<HeadDressCategoryContract.HeadDressCategoryModel> modelProvider,
      Provider<HeadDressCategoryContract.HeadDressCategoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HeadDressTabPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static HeadDressTabPresenter newInstance(
      HeadDressCategoryContract.HeadDressCategoryModel model,
      HeadDressCategoryContract.HeadDressCategoryView rootView) {
    return new HeadDressTabPresenter(model, rootView);
  }

  @Override
  public HeadDressTabPresenter get() {
    // Construction comes first and the field setters come after, so the presenter's constructor
    // cannot rely on errorHandler, application or appManager, which this factory has not yet set.
    HeadDressTabPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    HeadDressTabPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HeadDressTabPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HeadDressTabPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
