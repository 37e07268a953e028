/*
 * Constructs KoiHistoryPresenter objects whose view is a KoiContract view over KoiInfo items, then
 * assigns the error handler, application and app manager fields. The model and view from providers
 * go to the constructor. The error handler is written through BaseListPresenter_MembersInjector
 * and the other two through KoiHistoryPresenterMembersInjector, the same writes its injectMembers
 * makes. Providers are read only when get runs.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link KoiHistoryPresenter} instances and injects their members.
 */
public final class KoiHistoryPresenterFactory implements Factory<KoiHistoryPresenter> {
  private final Provider<KoiContract.Model> model;
  /**
   * The view provider is parameterized by KoiInfo, so only a view bound for that element type can
   * be supplied here.
   */
  private final Provider<KoiContract.View<KoiInfo>> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public KoiHistoryPresenterFactory(
      Provider<KoiContract.Model> modelProvider, 
      Provider<KoiContract.View<KoiInfo>> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public KoiHistoryPresenter get() {
    // Construction comes first, so the constructor cannot see any of the three fields set after
    // it.
    KoiHistoryPresenter instance = newInstance(model.get(), view.get());
    // Passing the instance to the base list helper requires KoiHistoryPresenter to be of the type
    // that helper takes.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    KoiHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    KoiHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static KoiHistoryPresenterFactory create(
      Provider<KoiContract.Model> modelProvider, 
      Provider<KoiContract.View<KoiInfo>> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new KoiHistoryPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Produces a presenter with only its constructor arguments; the three fields stay unset until
   * they are injected.
   */
  public static KoiHistoryPresenter newInstance(KoiContract.Model model,
      KoiContract.View<KoiInfo> rootView) {
    return new KoiHistoryPresenter(model, rootView);
  }
}
