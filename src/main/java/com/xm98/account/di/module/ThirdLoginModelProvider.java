/*
 * Supplies ThirdLoginContract.Model by routing the concrete ThirdLoginModel from the given
 * provider through ThirdLoginModule. In DaggerLoginComponent both this factory and the concrete
 * provider are wrapped in DoubleCheck, so the contract model and concrete model there are one
 * object. A null from the module throws NullPointerException.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.model.ThirdLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdLoginModelProvider implements Factory<ThirdLoginContract.Model> {
  private final ThirdLoginModule module;

  private final Provider<ThirdLoginModel> model;

  public ThirdLoginModelProvider(ThirdLoginModule module, Provider<ThirdLoginModel> model) {
    this.module = module;
    this.model = model;
  }

  public static ThirdLoginModelProvider create(ThirdLoginModule module,
      Provider<ThirdLoginModel> model) {
    return new ThirdLoginModelProvider(module, model);
  }

  /**
   * Static form with the same null check, usable once a ThirdLoginModel is already built.
   */
  public static ThirdLoginContract.Model provideThirdLoginModel(ThirdLoginModule instance,
      ThirdLoginModel model) {
    return Preconditions.checkNotNull(instance.provideThirdLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThirdLoginContract.Model get() {
    return provideThirdLoginModel(module, model.get());
  }
}
