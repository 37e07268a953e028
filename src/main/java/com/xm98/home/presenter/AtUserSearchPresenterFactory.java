/*
 * Supplies AtUserSearchPresenter objects to Dagger. get() takes a user-list model and a view typed
 * to User from their providers, constructs the presenter, and only then stores the RxErrorHandler
 * through BaseListPresenter_MembersInjector. Anything the constructor does therefore runs without
 * an error handler in place.
 */
package com.xm98.home.presenter;

import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListPresenter_MembersInjector;
import com.xm98.home.contract.UserListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AtUserSearchPresenterFactory implements Factory<AtUserSearchPresenter> {
  private final Provider<UserListContract.UserListModel> modelProvider;

  private final Provider<UserListContract.UserListView<User>> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AtUserSearchPresenterFactory(
      Provider<UserListContract.UserListModel> modelProvider,
      Provider<UserListContract.UserListView<User>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AtUserSearchPresenter get() {
    // A new presenter results from every call; the providers are each asked once here.
    AtUserSearchPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AtUserSearchPresenterFactory create(
      Provider<UserListContract.UserListModel> modelProvider,
      Provider<UserListContract.UserListView<User>> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AtUserSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Only the constructor runs here. A caller using this directly must set the error handler
   * itself, for example with AtUserSearchPresenterMembersInjector.
   */
  public static AtUserSearchPresenter newInstance(
      UserListContract.UserListModel model, UserListContract.UserListView<User> view) {
    return new AtUserSearchPresenter(model, view);
  }
}
