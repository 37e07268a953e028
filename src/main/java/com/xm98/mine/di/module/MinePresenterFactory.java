/*
 * Supplies a PerfectMateContract.PerfectMateView by calling getView() on a PerfectMateModule.
 * get() reuses the static provide method, so both paths apply the same null check.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.PerfectMateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePresenterFactory implements Factory<PerfectMateContract.PerfectMateView> {
  private final PerfectMateModule module;

  public MinePresenterFactory(PerfectMateModule module) {
    this.module = module;
  }

  public static MinePresenterFactory create(PerfectMateModule module) {
    return new MinePresenterFactory(module);
  }

  /** @see PerfectMateModule#getView() */
  public static PerfectMateContract.PerfectMateView provideMinePresenter(PerfectMateModule module) {
    // If getView() returns null, this throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PerfectMateContract.PerfectMateView get() {
    return provideMinePresenter(module);
  }
}
