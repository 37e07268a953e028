/*
 * Supplies an FVoiceMusicTabContract.FVoiceMusicTabView2 by reading VoiceMusicHotModule.getView.
 * get() delegates to the static provideView, so both paths apply the same null check.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.FVoiceMusicTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FVoiceMusicHotViewFactory implements Factory<FVoiceMusicTabContract.FVoiceMusicTabView2> {
  private final VoiceMusicHotModule module;

  public FVoiceMusicHotViewFactory(VoiceMusicHotModule module) {
    this.module = module;
  }

  public static FVoiceMusicHotViewFactory create(VoiceMusicHotModule module) {
    return new FVoiceMusicHotViewFactory(module);
  }

  /**
   * A null view surfaces here as NullPointerException with the fixed message, not later where the
   * view is used.
   */
  public static FVoiceMusicTabContract.FVoiceMusicTabView2 provideView(VoiceMusicHotModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FVoiceMusicTabContract.FVoiceMusicTabView2 get() {
    return provideView(module);
  }
}
