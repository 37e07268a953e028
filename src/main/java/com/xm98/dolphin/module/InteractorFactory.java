package com.xm98.dolphin.module;

import com.xm98.dolphin.contract.MainContract;

import f.l.g_2;
import f.l.p;

/**
 * Supplies MainContract.View from module.provideView; the class name does not match what it
 * returns.
 */
public final class InteractorFactory implements g_2<MainContract.View> {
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
     * A null from provideView throws with the message below.
     */
    public static MainContract.View provideInteractor(MainModule instance) {
      return p.a(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
  }
