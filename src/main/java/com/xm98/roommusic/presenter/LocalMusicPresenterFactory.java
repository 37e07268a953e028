/*
 * Constructs LocalMusicPresenter objects. get() obtains the model and view, builds the presenter,
 * then fills five injected fields: one error handler for the list-presenter base and four members
 * declared on LocalMusicPresenter itself. The field steps call the static helpers of
 * LocalMusicPresenterMembersInjector, so both classes write the same fields in the same order.
 * Every call to get() yields a new presenter and reads each provider once.
 */
package com.xm98.roommusic.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.contract.LocalMusicContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocalMusicPresenterFactory implements Factory<LocalMusicPresenter> {
  private final Provider<LocalMusicContract.LocalMusicPresenter2> modelProvider;

  private final Provider<LocalMusicContract.LocalMusicView<MusicBean>> viewProvider;

  /**
   * Feeds the error handler set through the list-presenter base injector. It is kept apart from
   * errorHandlerProvider, so the base target and LocalMusicPresenter.mErrorHandler can receive
   * different instances.
   */
  private final Provider<RxErrorHandler> baseErrorHandlerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LocalMusicPresenterFactory(Provider<LocalMusicContract.LocalMusicPresenter2> modelProvider,
      Provider<LocalMusicContract.LocalMusicView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.baseErrorHandlerProvider = baseErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LocalMusicPresenter get() {
    LocalMusicPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The base-class field comes first, then the presenter's own fields, which is the same order
    // injectMembers uses. Adding a field to LocalMusicPresenter means adding a line here and in
    // that injector.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, baseErrorHandlerProvider.get());
    LocalMusicPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LocalMusicPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LocalMusicPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LocalMusicPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LocalMusicPresenterFactory create(
      Provider<LocalMusicContract.LocalMusicPresenter2> modelProvider,
      Provider<LocalMusicContract.LocalMusicView<MusicBean>> viewProvider,
      Provider<RxErrorHandler> baseErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LocalMusicPresenterFactory(modelProvider, viewProvider, baseErrorHandlerProvider,
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the constructor only, so none of the five fields are set. A direct caller must inject
   * them afterwards, for example through LocalMusicPresenterMembersInjector.
   */
  public static LocalMusicPresenter newInstance(LocalMusicContract.LocalMusicPresenter2 model,
      LocalMusicContract.LocalMusicView<MusicBean> view) {
    return new LocalMusicPresenter(model, view);
  }
}
