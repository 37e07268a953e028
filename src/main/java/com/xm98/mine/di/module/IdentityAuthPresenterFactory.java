/*
 * Dagger factory for the AccountSecurityModel binding of IdentityAuthModule. Each get asks its
 * provider for an IdentityAuthModel and returns the result of the module's bindIdentityAuthModel.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.AccountSecurityContract.AccountSecurityModel;
import com.xm98.mine.model.IdentityAuthModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class IdentityAuthPresenterFactory implements Factory<AccountSecurityModel> {
  private final IdentityAuthModule module;

  private final Provider<IdentityAuthModel> modelProvider;

  public IdentityAuthPresenterFactory(IdentityAuthModule module, Provider<IdentityAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static IdentityAuthPresenterFactory create(IdentityAuthModule module, Provider<IdentityAuthModel> modelProvider) {
    return new IdentityAuthPresenterFactory(module, modelProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message when bindIdentityAuthModel
   * returns null, so the AccountSecurityModel binding is never null.
   */
  public static AccountSecurityModel provideIdentityAuthPresenter(IdentityAuthModule instance, IdentityAuthModel identityAuthModel) {
    return checkNotNull(instance.bindIdentityAuthModel(identityAuthModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountSecurityModel get() {
    // The provider is queried on each call, so the model instance may or may not repeat depending
    // on that provider's scope.
    return provideIdentityAuthPresenter(module, modelProvider.get());
  }
}
