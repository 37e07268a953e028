/*
 * Creates MsgInteractionPresenter objects. get builds one from the list model and the interaction
 * list view, then injects five fields in turn. Two separate RxErrorHandler providers are held. One
 * feeds the handler set by the base list presenter injector, and the other feeds the presenter's
 * own mErrorHandler field, so the two handlers can differ if their bindings do. The application,
 * image loader and app manager are injected last through MsgInteractionPresenterMembersInjector's
 * static methods.
 */
package com.xm98.msg.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.msg.bean.Msg;
import com.xm98.msg.contract.MsgListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgInteractionPresenterFactory implements Factory<MsgInteractionPresenter> {
  private final Provider<MsgListContract.MsgListModel> modelProvider;

  /**
   * Supplies the view the presenter is constructed with, typed to lists of Msg.
   */
  private final Provider<MsgListContract.MsgListView<Msg>> interactionDataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Kept apart from errorHandlerProvider because it feeds the presenter's own mErrorHandler field,
   * not the base one.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MsgInteractionPresenterFactory(Provider<MsgListContract.MsgListModel> modelProvider,
      Provider<MsgListContract.MsgListView<Msg>> interactionDataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.interactionDataSourceProvider = interactionDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MsgInteractionPresenter get() {
    // Only the model and view are constructor arguments. Every other dependency arrives after this
    // line, so the constructor cannot use any of them.
    MsgInteractionPresenter instance = newInstance(modelProvider.get(), interactionDataSourceProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MsgInteractionPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    MsgInteractionPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    MsgInteractionPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    MsgInteractionPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MsgInteractionPresenterFactory create(Provider<MsgListContract.MsgListModel> modelProvider,
      Provider<MsgListContract.MsgListView<Msg>> interactionDataSourceProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MsgInteractionPresenterFactory(modelProvider, interactionDataSourceProvider, errorHandlerProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter with no field injection, so all five injected fields stay unset until
   * something injects them.
   */
  public static MsgInteractionPresenter newInstance(MsgListContract.MsgListModel model,
      MsgListContract.MsgListView<Msg> interactionDataSource) {
    return new MsgInteractionPresenter(model, interactionDataSource);
  }
}
