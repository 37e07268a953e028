/*
 * Builds AccountBindPresenter objects for Dagger. get() constructs a presenter from a setting
 * model and view, then fills four more fields through the static setters of
 * AccountBindPresenter_MembersInjector. Six providers are held, one per dependency. Each get()
 * call asks every provider again, so whether two presenters share a dependency depends on that
 * provider's own scoping. create() is the same as calling the public constructor, while
 * newInstance() only runs the presenter's constructor and leaves the injected fields unset.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import com.xm98.mine.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBindPresenterFactory implements Factory<AccountBindPresenter> {
  private final Provider<SettingContract.SettingBaseModel> modelProvider;

  private final Provider<SettingContract.SettingBaseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AccountBindPresenterFactory(
      Provider<SettingContract.SettingBaseModel> modelProvider,
      Provider<SettingContract.SettingBaseView> viewProvider,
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
  public AccountBindPresenter get() {
    // The constructor runs before any field is set, so AccountBindPresenter's constructor sees the
    // error handler, application, image loader and app manager as still unassigned; the four
    // setter calls below must stay after this line.
    AccountBindPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AccountBindPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountBindPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    AccountBindPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AccountBindPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AccountBindPresenterFactory create(
      Provider<SettingContract.SettingBaseModel> modelProvider,
      Provider<SettingContract.SettingBaseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AccountBindPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Used by get() and also callable on its own; a presenter made only through this method has none
   * of the four injected fields set.
   */
  public static AccountBindPresenter newInstance(
      SettingContract.SettingBaseModel model, SettingContract.SettingBaseView view) {
    return new AccountBindPresenter(model, view);
  }
}
