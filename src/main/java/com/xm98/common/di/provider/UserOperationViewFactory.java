/*
 * Serves the TargetUserContract.View held by UserOperationModule; the constructor and create()
 * only store the module, and each get() reads the view through provideView.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TargetUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory returning the TargetUserContract view from UserOperationModule.
 */
public final class UserOperationViewFactory implements Factory<TargetUserContract.View> {
  private final UserOperationModule module;

  public UserOperationViewFactory(UserOperationModule module) {
    this.module = module;
  }

  @Override
  public TargetUserContract.View get() {
    return provideUserOperationView(module);
  }

  public static UserOperationViewFactory create(UserOperationModule module) {
    return new UserOperationViewFactory(module);
  }

  public static TargetUserContract.View provideUserOperationView(UserOperationModule instance) {
    // A module built with a null view fails here with a NullPointerException and this message on
    // the first get().
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
