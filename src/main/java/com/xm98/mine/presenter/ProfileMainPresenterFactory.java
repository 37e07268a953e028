/*
 * Creates a ProfileMainPresenter from a ChatContract model and view. It then sets the error
 * handler, application, image loader and app manager through ProfileMainPresenterMembersInjector's
 * static setters. Six providers are held, and a call to get() reads each of them once and returns
 * a new presenter whose four fields are assigned after construction.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.ChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileMainPresenterFactory implements Factory<ProfileMainPresenter> {
  /**
   * The model and view both come from ChatContract, so this presenter is bound to whatever
   * ChatModel and ChatView the component supplies.
   */
  private final Provider<ChatContract.ChatModel> modelProvider;

  private final Provider<ChatContract.ChatView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileMainPresenterFactory(
      Provider<ChatContract.ChatModel> modelProvider,
      Provider<ChatContract.ChatView> viewProvider,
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

  public static ProfileMainPresenterFactory create(
      Provider<ChatContract.ChatModel> modelProvider,
      Provider<ChatContract.ChatView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ProfileMainPresenter newInstance(ChatContract.ChatModel model,
      ChatContract.ChatView rootView) {
    // newInstance alone leaves the four injected fields unset; callers outside get() have to apply
    // the injector setters themselves.
    return new ProfileMainPresenter(model, rootView);
  }

  @Override
  public ProfileMainPresenter get() {
    // The constructor runs before any of the four setters, so it cannot use the error handler,
    // application, image loader or app manager.
    ProfileMainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ProfileMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfileMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProfileMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfileMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
