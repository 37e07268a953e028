/*
 * Supplies GpsContract.Model from a GuideModel taken from the injected provider and passed
 * unchanged through GuideModule.provideModel. The provider is asked again on every get(), and this
 * class holds no result between calls.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.GpsContract;
import com.xm98.common.model.GuideModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModelFactory implements Factory<GpsContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModelFactory(GuideModule module, Provider<GuideModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GpsContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static GuideModelFactory create(GuideModule module,
      Provider<GuideModel> modelProvider) {
    return new GuideModelFactory(module, modelProvider);
  }

  public static GpsContract.Model proxyProvideModel(GuideModule instance, GuideModel model) {
    // Throws a NullPointerException with this message when provideModel returns null, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
