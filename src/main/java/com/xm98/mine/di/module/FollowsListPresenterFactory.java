/*
 * Dagger factory for the ProfileModel binding of FollowsListModule. get obtains a FollowsListModel
 * from its provider and passes it through the module's provide method.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.ProfileContract.ProfileModel;
import com.xm98.mine.model.FollowsListModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class FollowsListPresenterFactory implements Factory<ProfileModel> {
  private final FollowsListModule module;

  private final Provider<FollowsListModel> modelProvider;

  public FollowsListPresenterFactory(FollowsListModule module,
      Provider<FollowsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FollowsListPresenterFactory create(FollowsListModule module,
      Provider<FollowsListModel> modelProvider) {
    return new FollowsListPresenterFactory(module, modelProvider);
  }

  /**
   * Static variant that needs no factory. A null return from the module triggers
   * NullPointerException with the given message instead of injecting null.
   */
  public static ProfileModel provideFollowsListPresenterInstance(FollowsListModule module,
      FollowsListModel model) {
    return checkNotNull(module.provideFollowsListPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileModel get() {
    // Since the provider is asked on every call, whether one model is shared depends on its scope.
    return provideFollowsListPresenterInstance(module, modelProvider.get());
  }
}
