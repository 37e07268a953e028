/*
 * Dagger factory that supplies the AchieveRewardModel contract by passing a HonorModel from its
 * provider through HonourModule.bindModel. get gathers the arguments, and the static method
 * performs the binding and the null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AchieveRewardContract;
import com.xm98.mine.model.HonorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonorModelFactory implements Factory<AchieveRewardContract.AchieveRewardModel> {
  private final HonourModule module;

  private final Provider<HonorModel> honorModelProvider;

  public HonorModelFactory(HonourModule module, Provider<HonorModel> honorModelProvider) {
    this.module = module;
    this.honorModelProvider = honorModelProvider;
  }

  public static HonorModelFactory create(HonourModule module, Provider<HonorModel> honorModelProvider) {
    return new HonorModelFactory(module, honorModelProvider);
  }

  public static AchieveRewardContract.AchieveRewardModel provideAchieveRewardModel(
      HonourModule instance, HonorModel model) {
    AchieveRewardContract.AchieveRewardModel instance2 = instance.bindModel(model);
    // A null model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AchieveRewardContract.AchieveRewardModel get() {
    // Each call reads honorModelProvider anew, so any caching depends on the caller's wrapper.
    return provideAchieveRewardModel(module, honorModelProvider.get());
  }
}
