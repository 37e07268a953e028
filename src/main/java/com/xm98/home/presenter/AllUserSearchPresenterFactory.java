/*
 * Builds AllUserSearchPresenter objects for Dagger. get() reads a search model and a search view
 * from their providers, passes them to the constructor through newInstance, and then sets the
 * RxErrorHandler via BaseListPresenter_MembersInjector. The handler arrives only after the
 * constructor returns, so the constructor must not use it.
 */
package com.xm98.home.presenter;

import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.home.bean.UserSearchInfo;
import com.xm98.home.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllUserSearchPresenterFactory implements Factory<AllUserSearchPresenter> {
  private final Provider<SearchContract.SearchModel2> modelProvider;

  private final Provider<SearchContract.SearchView<UserSearchInfo>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AllUserSearchPresenterFactory(
      Provider<SearchContract.SearchModel2> modelProvider,
      Provider<SearchContract.SearchView<UserSearchInfo>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AllUserSearchPresenter get() {
    // Every get() call builds a new presenter; whether model and view are shared is up to the
    // providers.
    AllUserSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AllUserSearchPresenterFactory create(
      Provider<SearchContract.SearchModel2> modelProvider,
      Provider<SearchContract.SearchView<UserSearchInfo>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AllUserSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The result has no error handler yet. Code that calls this directly must inject one afterwards,
   * for instance through AllUserSearchPresenterMembersInjector.
   */
  public static AllUserSearchPresenter newInstance(
      SearchContract.SearchModel2 model, SearchContract.SearchView<UserSearchInfo> view) {
    return new AllUserSearchPresenter(model, view);
  }
}
