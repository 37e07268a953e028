/*
 * Dagger factory returning the SettingView from SettingModule's provideSettingView on every get.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.SettingContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SettingViewFactory implements Factory<SettingContract.SettingView> {
  private final SettingModule module;

  public SettingViewFactory(SettingModule module) {
    this.module = module;
  }

  public static SettingViewFactory create(SettingModule module) {
    return new SettingViewFactory(module);
  }

  public static SettingContract.SettingView provideSettingView(SettingModule instance) {
    // A null view from the module makes this throw NullPointerException with the given message.
    return checkNotNull(instance.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingContract.SettingView get() {
    return provideSettingView(module);
  }
}
