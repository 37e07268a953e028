/*
 * Returns the MusicListContract.MusicListView that VoiceMusicListModule.getView supplies, checked
 * for null each time get() runs.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.MusicListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FVoiceMusicListViewFactory implements Factory<MusicListContract.MusicListView> {
  private final VoiceMusicListModule module;

  public FVoiceMusicListViewFactory(VoiceMusicListModule module) {
    this.module = module;
  }

  public static FVoiceMusicListViewFactory create(VoiceMusicListModule module) {
    return new FVoiceMusicListViewFactory(module);
  }

  /**
   * Holds the logic that get() shares; a null from getView throws NullPointerException instead of
   * reaching the caller.
   */
  public static MusicListContract.MusicListView provideView(VoiceMusicListModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MusicListContract.MusicListView get() {
    return provideView(module);
  }
}
