/*
 * Supplies MainContract.View objects by calling MainModule.provideView on every get(), with no
 * caching of its own; a null result throws through Preconditions.checkNotNull.
 */
package com.xm98.dolphin.module;

import com.xm98.dolphin.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorFactory implements Factory<MainContract.View> {
    private final MainModule module;

    public InteractorFactory(MainModule module) {
      this.module = module;
    }

    @Override
    public MainContract.View get() {
      return provideInteractor(module);
    }

    public static InteractorFactory create(MainModule module) {
      return new InteractorFactory(module);
    }

    /**
     * Static, so callers can get the value without creating a factory.
     */
    public static MainContract.View provideInteractor(MainModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
