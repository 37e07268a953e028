/*
 * Creates ProfileVoicePresenter objects from a circle-detail model and view. get() builds the
 * presenter through newInstance, then sets its fields in a fixed order. The base list presenter's
 * error handler comes first. Then this class's own error handler, Application, ImageLoader and
 * AppManager are set through ProfileVoicePresenterMembersInjector. Two separate RxErrorHandler
 * providers feed the two error-handler setters, so the base-class handler and the subclass handler
 * can differ. Each get() reads all seven providers and returns a new presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.CircleDetail;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.CircleDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileVoicePresenterFactory implements Factory<ProfileVoicePresenter> {
  private final Provider<CircleDetailContract.CircleDetailModel> modelProvider;

  private final Provider<CircleDetailContract.CircleDetailView<CircleDetail>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * A second RxErrorHandler source, passed to this presenter's own errorHandler field instead of
   * the base-class setter. It has the same type as errorHandlerProvider, so swapping the two
   * constructor arguments still compiles but crosses the handlers.
   */
  private final Provider<RxErrorHandler> retryErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileVoicePresenterFactory(
      Provider<CircleDetailContract.CircleDetailModel> modelProvider,
      Provider<CircleDetailContract.CircleDetailView<CircleDetail>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> retryErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.retryErrorHandlerProvider = retryErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProfileVoicePresenter get() {
    // newInstance only runs the constructor, so none of the five fields below is set yet.
    ProfileVoicePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The base-class field goes first, because field injection fills superclass members before
    // subclass ones. The next line then sets this class's own handler from the other provider.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfileVoicePresenterMembersInjector.injectErrorHandler(instance, retryErrorHandlerProvider.get());
    ProfileVoicePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProfileVoicePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfileVoicePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ProfileVoicePresenterFactory create(
      Provider<CircleDetailContract.CircleDetailModel> modelProvider,
      Provider<CircleDetailContract.CircleDetailView<CircleDetail>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> retryErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileVoicePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, retryErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ProfileVoicePresenter newInstance(CircleDetailContract.CircleDetailModel model,
      CircleDetailContract.CircleDetailView<CircleDetail> view) {
    return new ProfileVoicePresenter(model, view);
  }
}
