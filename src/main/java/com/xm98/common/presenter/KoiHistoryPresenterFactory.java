package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import f.l.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link KoiHistoryPresenter} instances and injects their members.
 */
public final class KoiHistoryPresenterFactory implements g_2<KoiHistoryPresenter> {
  private final Provider<KoiContract.Model> model;
  /**
   * The view is typed to KoiInfo items, so only a view bound to that element type fits.
   */
  private final Provider<KoiContract.View2<KoiInfo>> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public KoiHistoryPresenterFactory(
      Provider<KoiContract.Model> modelProvider, 
      Provider<KoiContract.View2<KoiInfo>> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public KoiHistoryPresenter get() {
    // The generic view type must match the presenter constructor's KoiInfo view.
    KoiHistoryPresenter instance = newInstance(model.get(), view.get());
    // Error handler is inherited from the list presenter base, so the base injector sets it.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    KoiHistoryPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    KoiHistoryPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static KoiHistoryPresenterFactory create(
      Provider<KoiContract.Model> modelProvider, 
      Provider<KoiContract.View2<KoiInfo>> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new KoiHistoryPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static KoiHistoryPresenter newInstance(KoiContract.Model model,
      KoiContract.View2<KoiInfo> rootView) {
    return new KoiHistoryPresenter(model, rootView);
  }
}
