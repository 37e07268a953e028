/*
 * Assembles LoveVoicePresenter, a list presenter over circle feed data typed to CircleDetail.
 * get() constructs it from the circle feed model and view and then makes five field assignments.
 * The first is the error handler declared by BaseListPresenter, followed by the presenter's own
 * mErrorHandler, Application, ImageLoader and AppManager. The factory calls the static setters of
 * BaseListPresenter_MembersInjector and LoveVoicePresenterMembersInjector directly instead of
 * creating an injector object.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.CircleDetail;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.CircleFeedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoveVoicePresenterFactory implements Factory<LoveVoicePresenter> {
  private final Provider<CircleFeedContract.CircleFeedModel> modelProvider;

  private final Provider<CircleFeedContract.CircleFeedView<CircleDetail>> viewProvider;

  /**
   * Feeds the error handler field of the BaseListPresenter superclass.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Feeds LoveVoicePresenter's own mErrorHandler field. Because this is a separate provider, each
   * of the two fields holds whatever its own provider returns, whether or not that is the same
   * instance.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoveVoicePresenterFactory(
      Provider<CircleFeedContract.CircleFeedModel> modelProvider,
      Provider<CircleFeedContract.CircleFeedView<CircleDetail>> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoveVoicePresenter get() {
    // Each get() reads all seven providers, so each call returns a new, fully injected presenter.
    LoveVoicePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Superclass field first, then subclass fields; the two error handler writes touch different
    // fields, so neither overwrites the other.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LoveVoicePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoveVoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoveVoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoveVoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoveVoicePresenterFactory create(
      Provider<CircleFeedContract.CircleFeedModel> modelProvider,
      Provider<CircleFeedContract.CircleFeedView<CircleDetail>> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoveVoicePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction only; none of the five fields is set on this path.
   */
  public static LoveVoicePresenter newInstance(CircleFeedContract.CircleFeedModel model,
      CircleFeedContract.CircleFeedView<CircleDetail> view) {
    return new LoveVoicePresenter(model, view);
  }
}
