/*
 * Supplies the forgot-password contract model by having ForgotPwdModule rebind the concrete
 * FogotPwdModel from the given provider. Each get() asks that provider for a model and passes it
 * through provideForgotPwdModel, which throws NullPointerException with a message if the module
 * returns null. Reuse of one instance depends on how the model provider is wrapped, not on this
 * class.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ForgotPwdContract;
import com.xm98.account.model.FogotPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPwdModelProvider implements Factory<ForgotPwdContract.ForgotPwdModel> {
  private final ForgotPwdModule module;

  private final Provider<FogotPwdModel> model;

  public ForgotPwdModelProvider(ForgotPwdModule module, Provider<FogotPwdModel> model) {
    this.module = module;
    this.model = model;
  }

  public static ForgotPwdModelProvider create(ForgotPwdModule module,
      Provider<FogotPwdModel> model) {
    return new ForgotPwdModelProvider(module, model);
  }

  /**
   * The static form lets a caller that already holds a model skip the provider while keeping the
   * same null check.
   */
  public static ForgotPwdContract.ForgotPwdModel provideForgotPwdModel(ForgotPwdModule instance,
      FogotPwdModel model) {
    return Preconditions.checkNotNull(instance.provideForgotPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ForgotPwdContract.ForgotPwdModel get() {
    return provideForgotPwdModel(module, model.get());
  }
}
