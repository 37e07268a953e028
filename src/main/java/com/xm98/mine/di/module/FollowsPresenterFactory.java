/*
 * Produces PageStateContract.PageStateModel by drawing a FollowsModel from its provider and
 * passing it to FollowsModule.provideFollowsPresenter. The static provide method serves callers
 * that already hold a FollowsModel, and get() uses it too, so both paths apply the same non-null
 * rule.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.PageStateContract;
import com.xm98.mine.model.FollowsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowsPresenterFactory implements Factory<PageStateContract.PageStateModel> {
  private final FollowsModule module;

  private final Provider<FollowsModel> followsModelProvider;

  public FollowsPresenterFactory(FollowsModule module,
      Provider<FollowsModel> followsModelProvider) {
    this.module = module;
    this.followsModelProvider = followsModelProvider;
  }

  public static FollowsPresenterFactory create(FollowsModule module,
      Provider<FollowsModel> followsModelProvider) {
    return new FollowsPresenterFactory(module, followsModelProvider);
  }

  public static PageStateContract.PageStateModel provideFollowsPresenter(FollowsModule module,
      FollowsModel followsModel) {
    return Preconditions.checkNotNull(module.provideFollowsPresenter(followsModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PageStateContract.PageStateModel get() {
    // The provider is asked before the module, so a failure building FollowsModel surfaces here
    // ahead of the null check.
    return provideFollowsPresenter(module, followsModelProvider.get());
  }
}
