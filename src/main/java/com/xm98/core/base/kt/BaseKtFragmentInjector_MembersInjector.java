package com.xm98.core.base.kt;

import dagger.internal.InjectedFieldSignature;

/**
 * Static setter for the placeholder field of {@link BaseKtFragment}, for components that inject it by hand.
 */
public final class BaseKtFragmentInjector_MembersInjector {
  @InjectedFieldSignature("com.xm98.core.base.kt.BaseKtFragment.unUse")
  public static void injectMFragmentInjector(BaseKtFragment<?> instance, DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
