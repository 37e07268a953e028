/*
 * Produces CategoryListPresenter objects for Dagger from a circle model and a view typed to
 * CircleDetail. get() constructs the presenter first and then assigns the RxErrorHandler through
 * BaseListPresenter_MembersInjector, so the handler cannot be used during construction.
 */
package com.xm98.home.presenter;

import com.xm98.common.bean.CircleDetail;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.home.contract.CircleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryListPresenterFactory implements Factory<CategoryListPresenter> {
  private final Provider<CircleContract.CircleModel> modelProvider;

  private final Provider<CircleContract.CircleView<CircleDetail>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CategoryListPresenterFactory(
      Provider<CircleContract.CircleModel> modelProvider,
      Provider<CircleContract.CircleView<CircleDetail>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CategoryListPresenter get() {
    // Nothing is cached, so each get() yields a separate presenter; the providers alone decide
    // whether model and view are shared.
    CategoryListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CategoryListPresenterFactory create(
      Provider<CircleContract.CircleModel> modelProvider,
      Provider<CircleContract.CircleView<CircleDetail>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CategoryListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Builds the presenter without its error handler. Direct callers must inject it afterwards, for
   * example with CategoryListPresenterMembersInjector.
   */
  public static CategoryListPresenter newInstance(
      CircleContract.CircleModel model, CircleContract.CircleView<CircleDetail> view) {
    return new CategoryListPresenter(model, view);
  }
}
