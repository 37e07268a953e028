/*
 * Produces LaunchAdContract.Model: get() takes a LaunchAdModel from modelProvider and passes it
 * through LaunchAdModule.provideModel, which returns it as the contract type. Nothing is cached
 * here, so each get() asks modelProvider again and any sharing depends on the provider.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.LaunchAdContract;
import com.xm98.common.model.LaunchAdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LaunchAdContract.Model built from LaunchAdModel via LaunchAdModule.
 */
public final class LaunchAdModule_LaunchAdFactory implements Factory<LaunchAdContract.Model> {
  private final LaunchAdModule module;

  private final Provider<LaunchAdModel> modelProvider;

  public LaunchAdModule_LaunchAdFactory(LaunchAdModule module, Provider<LaunchAdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LaunchAdContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static LaunchAdModule_LaunchAdFactory create(LaunchAdModule module, Provider<LaunchAdModel> modelProvider) {
    return new LaunchAdModule_LaunchAdFactory(module, modelProvider);
  }

  public static LaunchAdContract.Model proxyProvideModel(LaunchAdModule instance, LaunchAdModel model) {
    // A null from provideModel becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
