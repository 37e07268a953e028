/*
 * Provides the MusicSearchContract.MusicSearchView obtained from VoiceMusicSearchModule.getView;
 * get() and the static provideView share one null-checked path.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.MusicSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FVoiceMusicSearchViewFactory implements Factory<MusicSearchContract.MusicSearchView> {
  private final VoiceMusicSearchModule module;

  public FVoiceMusicSearchViewFactory(VoiceMusicSearchModule module) {
    this.module = module;
  }

  public static FVoiceMusicSearchViewFactory create(VoiceMusicSearchModule module) {
    return new FVoiceMusicSearchViewFactory(module);
  }

  /**
   * Each call re-reads getView; a null result throws NullPointerException with the message given
   * here.
   */
  public static MusicSearchContract.MusicSearchView provideView(VoiceMusicSearchModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MusicSearchContract.MusicSearchView get() {
    return provideView(module);
  }
}
