/*
 * Dagger factory that hands out the ValidateParamsView obtained from
 * ValidateParamsModule.provideValidateParamsView, asking the module afresh on every get().
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ValidateParamsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ValidateParamsContract.ValidateParamsView}.
 */
public final class AgreementViewFactory implements Factory<ValidateParamsContract.ValidateParamsView> {
  private final ValidateParamsModule accountModule;

  public AgreementViewFactory(ValidateParamsModule accountModule) {
    this.accountModule = accountModule;
  }

  @Override
  public ValidateParamsContract.ValidateParamsView get() {
    return provideAgreementView(accountModule);
  }

  public static AgreementViewFactory create(ValidateParamsModule accountModule) {
    return new AgreementViewFactory(accountModule);
  }

  public static ValidateParamsContract.ValidateParamsView provideAgreementView(ValidateParamsModule instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers of get() never receive a null view.
    return Preconditions.checkNotNull(instance.provideValidateParamsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
