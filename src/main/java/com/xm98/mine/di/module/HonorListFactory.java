/*
 * Dagger factory that supplies an AchieveRewardView of MultiItemEntity items by calling
 * HonourModule.getView, and rejects a null view with a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.mine.contract.AchieveRewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonorListFactory
    implements Factory<AchieveRewardContract.AchieveRewardView<MultiItemEntity>> {
  private final HonourModule module;

  public HonorListFactory(HonourModule module) {
    this.module = module;
  }

  public static HonorListFactory create(HonourModule module) {
    return new HonorListFactory(module);
  }

  public static AchieveRewardContract.AchieveRewardView<MultiItemEntity> provideAchieveRewardView(
      HonourModule instance) {
    AchieveRewardContract.AchieveRewardView<MultiItemEntity> instance2 = instance.getView();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AchieveRewardContract.AchieveRewardView<MultiItemEntity> get() {
    // Shares HonourModule with HonorModelFactory, so one module instance can feed both the view
    // and the model of this screen.
    return provideAchieveRewardView(module);
  }
}
