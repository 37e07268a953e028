/*
 * Supplies a SilentContract.SilentView by asking a VoiceMusicModule for its view. get() delegates
 * to the static provideView, which throws NullPointerException with the shown message if getView
 * returns null.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.SilentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationHeaderFactory implements Factory<SilentContract.SilentView> {
  private final VoiceMusicModule module;

  /**
   * Keeps the module for later get() calls; no view is read at construction time.
   */
  public CreationHeaderFactory(VoiceMusicModule module) {
    this.module = module;
  }

  public static CreationHeaderFactory create(VoiceMusicModule module) {
    return new CreationHeaderFactory(module);
  }

  public static SilentContract.SilentView provideView(VoiceMusicModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SilentContract.SilentView get() {
    return provideView(module);
  }
}
