/*
 * Supplies PerfectInfoContract.Model by passing the concrete PerfectInfoModel from the given
 * provider through PerfectInfoModule. Each get() requests a model from that provider, so whether
 * instances repeat depends on that provider's wrapping; a null from the module throws
 * NullPointerException with a message.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.PerfectInfoContract;
import com.xm98.account.model.PerfectInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PerfectInfoModelProvider implements Factory<PerfectInfoContract.Model> {
  private final PerfectInfoModule module;

  private final Provider<PerfectInfoModel> model;

  public PerfectInfoModelProvider(PerfectInfoModule module, Provider<PerfectInfoModel> model) {
    this.module = module;
    this.model = model;
  }

  public static PerfectInfoModelProvider create(PerfectInfoModule module,
      Provider<PerfectInfoModel> model) {
    return new PerfectInfoModelProvider(module, model);
  }

  /**
   * Static variant carrying the same null check, for callers that already hold a PerfectInfoModel.
   */
  public static PerfectInfoContract.Model providePerfectInfoModel(PerfectInfoModule instance,
      PerfectInfoModel model) {
    return Preconditions.checkNotNull(instance.providePerfectInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PerfectInfoContract.Model get() {
    return providePerfectInfoModel(module, model.get());
  }
}
