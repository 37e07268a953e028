package com.xm98.core.base.kt;

import dagger.internal.InjectedFieldSignature;

/**
 * Static setter for the placeholder field of {@link BaseKtActivity}, for components that inject it by hand.
 */
public final class BaseKtActivityInjector_MembersInjector {
  @InjectedFieldSignature("com.xm98.core.base.kt.BaseKtActivity.unUse")
  public static void injectMActivityInjector(BaseKtActivity<?> instance, DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
