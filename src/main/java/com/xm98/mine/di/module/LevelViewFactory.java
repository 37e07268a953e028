/*
 * Dagger factory that returns the LevelView from LevelModule's getView on every call.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.LevelContract.LevelView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class LevelViewFactory implements Factory<LevelView> {
  private final LevelModule module;

  public LevelViewFactory(LevelModule module) {
    this.module = module;
  }

  public static LevelViewFactory create(LevelModule module) {
    return new LevelViewFactory(module);
  }

  public static LevelView provideLevelView(LevelModule instance) {
    // A null from getView becomes NullPointerException with the given message rather than a null
    // injection.
    return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LevelView get() {
    return provideLevelView(module);
  }
}
