/*
 * Supplies HomeSearchContract.Model by taking a HomeCommonSearchModel from the injected provider
 * and passing it through HomeCommonSearchModule.provideModel, which returns it as the contract
 * type. Each get() queries the provider again, so this class adds no caching of its own.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.HomeSearchContract;
import com.xm98.common.model.HomeCommonSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCommonSearchModelFactory implements Factory<HomeSearchContract.Model> {
  private final HomeCommonSearchModule module;

  private final Provider<HomeCommonSearchModel> modelProvider;

  public HomeCommonSearchModelFactory(HomeCommonSearchModule module,
      Provider<HomeCommonSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeSearchContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static HomeCommonSearchModelFactory create(HomeCommonSearchModule module,
      Provider<HomeCommonSearchModel> modelProvider) {
    return new HomeCommonSearchModelFactory(module, modelProvider);
  }

  public static HomeSearchContract.Model proxyProvideModel(HomeCommonSearchModule instance,
      HomeCommonSearchModel model) {
    // A null from provideModel becomes a NullPointerException with this message, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
