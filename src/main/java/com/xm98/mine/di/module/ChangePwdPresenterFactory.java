/*
 * Dagger factory producing the AuthModel binding of ChangePwdModule. get takes a ChangePwdModel
 * from its provider and feeds it to the module's provide method.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AuthContract;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ChangePwdPresenterFactory implements Factory<AuthContract.AuthModel> {
  private final ChangePwdModule module;

  private final Provider<com.xm98.mine.model.ChangePwdModel> modelProvider;

  public ChangePwdPresenterFactory(ChangePwdModule module,
      Provider<com.xm98.mine.model.ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChangePwdPresenterFactory create(ChangePwdModule module,
      Provider<com.xm98.mine.model.ChangePwdModel> modelProvider) {
    return new ChangePwdPresenterFactory(module, modelProvider);
  }

  /**
   * Static route to the same binding. checkNotNull turns a null module result into
   * NullPointerException with the given message, so AuthModel is never injected as null.
   */
  public static AuthContract.AuthModel provideChangePwdPresenterInstance(ChangePwdModule module,
      com.xm98.mine.model.ChangePwdModel model) {
    return checkNotNull(module.provideChangePwdPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthContract.AuthModel get() {
    // Each call asks the provider again. Whether the model instance is shared depends on that
    // provider's scope.
    return provideChangePwdPresenterInstance(module, modelProvider.get());
  }
}
