/*
 * Supplies PwdLoginContract.Model by routing the concrete PwdLoginModel from the given provider
 * through PwdLoginModule. DaggerLoginComponent wraps both this factory and the concrete provider
 * in DoubleCheck, so there the contract model and the concrete model are the same object. A null
 * from the module throws NullPointerException.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.PwdLoginContract;
import com.xm98.account.model.PwdLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PwdLoginModelProvider implements Factory<PwdLoginContract.Model> {
  private final PwdLoginModule module;

  private final Provider<PwdLoginModel> model;

  public PwdLoginModelProvider(PwdLoginModule module, Provider<PwdLoginModel> model) {
    this.module = module;
    this.model = model;
  }

  public static PwdLoginModelProvider create(PwdLoginModule module, Provider<PwdLoginModel> model) {
    return new PwdLoginModelProvider(module, model);
  }

  /**
   * Static form with the same null check, for a caller that already holds a PwdLoginModel.
   */
  public static PwdLoginContract.Model providePwdLoginModel(PwdLoginModule instance,
      PwdLoginModel model) {
    return Preconditions.checkNotNull(instance.providePwdLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PwdLoginContract.Model get() {
    return providePwdLoginModel(module, model.get());
  }
}
