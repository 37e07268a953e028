/*
 * Dagger factory for DummyInjectField. getInstance returns one shared factory, while get and
 * newKtComponent build a new DummyInjectField on every call.
 */
package com.xm98.core.base.kt;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class KtComponentFactory implements Factory<DummyInjectField> {
  public static KtComponentFactory getInstance() {
    return KtComponentFactory.SingletonHolder.INSTANCE;
  }

  public static DummyInjectField newKtComponent() {
    return new DummyInjectField();
  }

  @Override
  public DummyInjectField get() {
    return newKtComponent();
  }

  /**
   * The holder class is loaded only on the first getInstance call, so INSTANCE is created lazily
   * and once, through class initialization.
   */
  private static final class SingletonHolder {
    private static final KtComponentFactory INSTANCE = new KtComponentFactory();
  }
}
