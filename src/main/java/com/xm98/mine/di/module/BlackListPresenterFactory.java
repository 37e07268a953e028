/*
 * Dagger factory for the UserListModel binding of BlackListModule. get fetches a BlackListModel
 * from its provider and passes it through the module's provide method.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UserListContract2.UserListModel;
import com.xm98.mine.model.BlackListModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class BlackListPresenterFactory implements Factory<UserListModel> {
  private final BlackListModule module;

  private final Provider<BlackListModel> modelProvider;

  public BlackListPresenterFactory(BlackListModule module,
      Provider<BlackListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BlackListPresenterFactory create(BlackListModule module,
      Provider<BlackListModel> modelProvider) {
    return new BlackListPresenterFactory(module, modelProvider);
  }

  /**
   * The null check makes a null return from the module throw NullPointerException with the given
   * message rather than inject null.
   */
  public static UserListModel provideBlackListPresenterInstance(BlackListModule module, BlackListModel model) {
    return checkNotNull(module.provideBlackListPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListModel get() {
    // The provider is queried on each call, so its own scoping decides whether the same model
    // comes back.
    return provideBlackListPresenterInstance(module, modelProvider.get());
  }
}
