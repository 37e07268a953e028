/*
 * Builds VisitorsListPresenter for Dagger: get() constructs it from the visitor model and a view
 * of Visitors items, then sets three fields the constructor does not take. The error handler goes
 * through BaseListPresenter_MembersInjector because it is declared on the base class. Application
 * and AppManager go through the static setters of VisitorsListPresenterMembersInjector. Each get()
 * reads all providers and returns a new presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.Visitors;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.mine.contract.VisitorContract.VisitorModel;
import com.xm98.mine.contract.VisitorContract.VisitorView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VisitorsListPresenterFactory implements Factory<VisitorsListPresenter> {
  private final Provider<VisitorModel> modelProvider;

  private final Provider<VisitorView<Visitors>> viewProvider;

  /**
   * For the error handler field inherited from BaseListPresenter.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public VisitorsListPresenterFactory(
      Provider<VisitorModel> modelProvider,
      Provider<VisitorView<Visitors>> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VisitorsListPresenter get() {
    VisitorsListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Base class field first, then the two subclass fields; these are distinct fields, so the
    // order does not affect the result.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    VisitorsListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VisitorsListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VisitorsListPresenterFactory create(
      Provider<VisitorModel> modelProvider,
      Provider<VisitorView<Visitors>> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new VisitorsListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        appManagerProvider);
  }

  /**
   * Construction only; the three fields stay unset on this path.
   */
  public static VisitorsListPresenter newInstance(VisitorModel model,
      VisitorView<Visitors> view) {
    return new VisitorsListPresenter(model, view);
  }
}
