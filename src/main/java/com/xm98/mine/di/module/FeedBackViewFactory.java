/*
 * Dagger factory returning the AccountView held by FeedBackModule. It is the same object on every
 * get.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AccountContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class FeedBackViewFactory implements Factory<AccountContract.AccountView> {
  private final FeedBackModule module;

  public FeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  public static FeedBackViewFactory create(FeedBackModule module) {
    return new FeedBackViewFactory(module);
  }

  public static AccountContract.AccountView provideFeedBackViewInstance(FeedBackModule module) {
    // A FeedBackModule built with a null view causes NullPointerException here rather than a null
    // injection.
    return checkNotNull(module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountContract.AccountView get() {
    return provideFeedBackViewInstance(module);
  }
}
