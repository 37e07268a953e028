/*
 * Builds a PublishActionSelectPresenter and then fills its injected fields. get() first builds the
 * presenter from a model and a view through newInstance. It then sets the error handler declared
 * in the base list presenter, and after that the presenter's own error handler, application, image
 * loader and app manager fields. Those five field steps repeat
 * PublishActionSelectPresenterMembersInjector.injectMembers in the same order, so adding or
 * removing an injected field means updating both classes.
 */
package com.xm98.creation.presenter;

import android.app.Application;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.creation.bean.PublishAction;
import com.xm98.creation.contract.PublishActionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishActionSelectPresenterFactory implements Factory<PublishActionSelectPresenter> {
  private final Provider<PublishActionContract.PublishActionModel> modelProvider;

  private final Provider<PublishActionContract.PublishActionView<PublishAction>> dataSourceProvider;

  /**
   * Its value goes to the error handler field of the base list presenter, through
   * BaseListPresenter_MembersInjector.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Its value goes to the presenter's own mErrorHandler. Keeping it apart from
   * errorHandlerProvider lets the two fields receive different RxErrorHandler instances.
   */
  private final Provider<RxErrorHandler> uiErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PublishActionSelectPresenterFactory(
      Provider<PublishActionContract.PublishActionModel> modelProvider, Provider<PublishActionContract.PublishActionView<PublishAction>> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxErrorHandler> uiErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider
  ) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }


  public static PublishActionSelectPresenterFactory create(
      Provider<PublishActionContract.PublishActionModel> modelProvider, Provider<PublishActionContract.PublishActionView<PublishAction>> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxErrorHandler> uiErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PublishActionSelectPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, uiErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the constructor only. The five fields that get() sets are still unassigned, so callers
   * who use this directly must inject them themselves, for example with
   * PublishActionSelectPresenterMembersInjector.
   */
  public static PublishActionSelectPresenter newInstance(PublishActionContract.PublishActionModel model, PublishActionContract.PublishActionView<PublishAction> dataSource) {
    return new PublishActionSelectPresenter(model, dataSource);
  }

  @Override
  public PublishActionSelectPresenter get() {
    // The constructor runs before any field below is assigned, so code in the constructor sees
    // none of the injected handlers, application, image loader or app manager.
    PublishActionSelectPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // The base-class field is set before the subclass fields, the same order injectMembers uses.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // This sets the subclass's own mErrorHandler from the second provider. The base-class handler
    // set on the line above keeps its own value.
    PublishActionSelectPresenterMembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
    PublishActionSelectPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PublishActionSelectPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PublishActionSelectPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

}
