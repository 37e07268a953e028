/*
 * Supplies SplashContract.Model by taking a SplashModel from the injected provider and passing it
 * through SplashModule.provideModel unchanged. Each get() queries the provider again, and this
 * class keeps nothing between calls.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.SplashContract;
import com.xm98.common.model.SplashModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModelFactory(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model proxyProvideModel(SplashModule instance, SplashModel model) {
    // Throws a NullPointerException with this message if provideModel yields null, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
