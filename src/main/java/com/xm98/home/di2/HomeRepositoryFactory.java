/*
 * A Dagger factory that supplies a HomeContract.HomeModel2 by handing a HomeModel from its
 * provider to ApiModule.asModel. get asks the provider for a HomeModel on each call and routes it
 * through the static provideHomeRepository, which other code can also call directly.
 */
package com.xm98.home.di2;

import com.xm98.home.model.HomeModel;

import javax.inject.Provider;

public final class HomeRepositoryFactory
    implements dagger.internal.Factory<com.xm98.home.contract.HomeContract.HomeModel2> {
  private final ApiModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeRepositoryFactory(ApiModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.xm98.home.contract.HomeContract.HomeModel2 get() {
    return provideHomeRepository(module, modelProvider.get());
  }

  public static HomeRepositoryFactory create(ApiModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeRepositoryFactory(module, modelProvider);
  }

  public static com.xm98.home.contract.HomeContract.HomeModel2 provideHomeRepository(ApiModule instance, HomeModel modelProvider) {
    // A null from asModel throws NullPointerException with the given message instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(instance.asModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
