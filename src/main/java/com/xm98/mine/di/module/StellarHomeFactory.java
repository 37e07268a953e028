/*
 * Dagger factory that supplies StellarHomeModel by passing a MyStellarHomeModel from its provider
 * through MyStellarHomeModule.bindModel. get gathers the module and a model, and the static method
 * performs the call and the null check so generated components can use it directly.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.StellarHomeContract;
import com.xm98.mine.model.MyStellarHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StellarHomeFactory implements Factory<StellarHomeContract.StellarHomeModel> {
  private final MyStellarHomeModule module;

  private final Provider<MyStellarHomeModel> myStellarHomeModelProvider;

  public StellarHomeFactory(MyStellarHomeModule module,
      Provider<MyStellarHomeModel> myStellarHomeModelProvider) {
    this.module = module;
    this.myStellarHomeModelProvider = myStellarHomeModelProvider;
  }

  public static StellarHomeFactory create(MyStellarHomeModule module,
      Provider<MyStellarHomeModel> myStellarHomeModelProvider) {
    return new StellarHomeFactory(module, myStellarHomeModelProvider);
  }

  public static StellarHomeContract.StellarHomeModel provideStellarHomeModel(
      MyStellarHomeModule instance, MyStellarHomeModel model) {
    StellarHomeContract.StellarHomeModel instance2 = instance.bindModel(model);
    // A null from the module is rejected with a NullPointerException here.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StellarHomeContract.StellarHomeModel get() {
    // The provider is read on each call, and this factory caches no result.
    return provideStellarHomeModel(module, myStellarHomeModelProvider.get());
  }
}
