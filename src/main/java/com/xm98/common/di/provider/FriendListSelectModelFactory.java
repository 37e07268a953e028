/*
 * Supplies SelectUserContract.Model for the friend-list selection screen. It pulls a
 * FriendListSelectModel from the injected provider and passes it through
 * FriendListSelectModule.provideModel, which returns it as the contract type. The provider is
 * called on each get(), and no result is kept in this class.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.SelectUserContract;
import com.xm98.common.model.FriendListSelectModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListSelectModelFactory implements Factory<SelectUserContract.Model> {
  private final FriendListSelectModule module;

  private final Provider<FriendListSelectModel> modelProvider;

  public FriendListSelectModelFactory(FriendListSelectModule module,
      Provider<FriendListSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectUserContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static FriendListSelectModelFactory create(FriendListSelectModule module,
      Provider<FriendListSelectModel> modelProvider) {
    return new FriendListSelectModelFactory(module, modelProvider);
  }

  public static SelectUserContract.Model proxyProvideModel(FriendListSelectModule instance,
      FriendListSelectModel model) {
    // A null result from provideModel becomes a NullPointerException carrying this message,
    // because the binding is not nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
