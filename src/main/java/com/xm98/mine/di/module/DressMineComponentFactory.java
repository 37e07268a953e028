/*
 * Gives Dagger the CommonContract.CommonView stored in a DressMineModule. get() reuses the static
 * provide method, so both paths share one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.CommonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DressMineComponentFactory implements Factory<CommonContract.CommonView> {
  private final DressMineModule module;

  public DressMineComponentFactory(DressMineModule module) {
    this.module = module;
  }

  public static DressMineComponentFactory create(DressMineModule module) {
    return new DressMineComponentFactory(module);
  }

  public static CommonContract.CommonView provideDressMineComponent(DressMineModule module) {
    // Fails with NullPointerException when the module was constructed with a null view.
    return Preconditions.checkNotNull(module.provideDressMineComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommonContract.CommonView get() {
    return provideDressMineComponent(module);
  }
}
