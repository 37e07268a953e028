/*
 * Supplies FriendsContract.FriendsModel: get() takes a FriendListModel from its provider, passes
 * it to FriendListModule.provideFriendListModel via the static provide method, and rejects a null
 * result. No value is cached here, so each get() repeats the provider and module calls.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.FriendsContract;
import com.xm98.mine.model.FriendListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListPresenterFactory implements Factory<FriendsContract.FriendsModel> {
  private final FriendListModule module;

  private final Provider<FriendListModel> friendListModelProvider;

  public FriendListPresenterFactory(FriendListModule module,
      Provider<FriendListModel> friendListModelProvider) {
    this.module = module;
    this.friendListModelProvider = friendListModelProvider;
  }

  public static FriendListPresenterFactory create(FriendListModule module,
      Provider<FriendListModel> friendListModelProvider) {
    return new FriendListPresenterFactory(module, friendListModelProvider);
  }

  public static FriendsContract.FriendsModel provideFriendListPresenter(FriendListModule module,
      FriendListModel friendListModel) {
    // The module returns the same object it receives, so a NullPointerException with this message
    // means the provider produced null.
    return Preconditions.checkNotNull(module.provideFriendListModel(friendListModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FriendsContract.FriendsModel get() {
    return provideFriendListPresenter(module, friendListModelProvider.get());
  }
}
