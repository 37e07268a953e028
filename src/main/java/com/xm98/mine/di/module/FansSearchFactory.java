/*
 * Dagger factory that supplies FollowContract.FollowModel for the fan-search list by routing a
 * FansSearchListModel from its provider through FansSearchListModule.bindFansSearchList. get only
 * fetches the arguments; the static method does the binding and rejects null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.FollowContract;
import com.xm98.mine.model.FansSearchListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FansSearchFactory implements Factory<FollowContract.FollowModel> {
  private final FansSearchListModule module;

  private final Provider<FansSearchListModel> fansSearchListModelProvider;

  public FansSearchFactory(FansSearchListModule module,
      Provider<FansSearchListModel> fansSearchListModelProvider) {
    this.module = module;
    this.fansSearchListModelProvider = fansSearchListModelProvider;
  }

  public static FansSearchFactory create(FansSearchListModule module,
      Provider<FansSearchListModel> fansSearchListModelProvider) {
    return new FansSearchFactory(module, fansSearchListModelProvider);
  }

  public static FollowContract.FollowModel provideFansSearchListModel(FansSearchListModule instance,
      FansSearchListModel model) {
    FollowContract.FollowModel instance2 = instance.bindFansSearchList(model);
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowContract.FollowModel get() {
    // Nothing is memoized here: the provider is read again on each call.
    return provideFansSearchListModel(module, fansSearchListModelProvider.get());
  }
}
