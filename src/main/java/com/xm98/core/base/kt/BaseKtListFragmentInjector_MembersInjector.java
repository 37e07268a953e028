package com.xm98.core.base.kt;

import dagger.internal.InjectedFieldSignature;

/**
 * Static setter for the placeholder field of {@link BaseKtListFragment}, for components that inject it by hand.
 */
public final class BaseKtListFragmentInjector_MembersInjector {
  @InjectedFieldSignature("com.xm98.core.base.kt.BaseKtListFragment.unUse")
  public static void injectMListFragmentInjector(BaseKtListFragment<?, ?> instance, DummyInjectField unUse) {
    instance.unUse = unUse;
  }
}
