/*
 * Dagger factory that returns the MineActionView obtained from TeenagerModeModule's getView each
 * time get is called.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.MineActionContract.MineActionView;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class TeenagerModeViewFactory implements Factory<MineActionView> {
  private final TeenagerModeModule module;

  public TeenagerModeViewFactory(TeenagerModeModule module) {
    this.module = module;
  }

  public static TeenagerModeViewFactory create(TeenagerModeModule module) {
    return new TeenagerModeViewFactory(module);
  }

  public static MineActionView provideTeenagerModeView(TeenagerModeModule instance) {
    // If getView yields null, NullPointerException with the given message is thrown here instead
    // of injecting null.
    return checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineActionView get() {
    return provideTeenagerModeView(module);
  }
}
