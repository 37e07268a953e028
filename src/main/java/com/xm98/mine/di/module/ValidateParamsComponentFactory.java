/*
 * Exposes the EmptyContract.View held by a ValidateParamsModule as a Dagger Factory. get()
 * delegates to the static provide method, so both paths share one null check.
 */
package com.xm98.mine.di.module;

import com.xm98.common.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateParamsComponentFactory implements Factory<EmptyContract.View> {
  private final ValidateParamsModule module;

  public ValidateParamsComponentFactory(ValidateParamsModule module) {
    this.module = module;
  }

  public static ValidateParamsComponentFactory create(ValidateParamsModule module) {
    return new ValidateParamsComponentFactory(module);
  }

  public static EmptyContract.View provideValidateParamsComponent(ValidateParamsModule module) {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideValidateParamsComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyContract.View get() {
    return provideValidateParamsComponent(module);
  }
}
