/*
 * Returns the view stored in PerfectInfoModule whenever get() is called. It builds nothing of its
 * own, so every call yields the same view the module received, and a null view throws
 * NullPointerException with a message rather than reaching a presenter.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.PerfectInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerfectInfoViewProvider implements Factory<PerfectInfoContract.PerfectInfoView> {
  private final PerfectInfoModule module;

  public PerfectInfoViewProvider(PerfectInfoModule module) {
    this.module = module;
  }

  public static PerfectInfoViewProvider create(PerfectInfoModule module) {
    return new PerfectInfoViewProvider(module);
  }

  public static PerfectInfoContract.PerfectInfoView providePerfectInfoView(PerfectInfoModule instance) {
    return Preconditions.checkNotNull(instance.providePerfectInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PerfectInfoContract.PerfectInfoView get() {
    return providePerfectInfoView(module);
  }
}
