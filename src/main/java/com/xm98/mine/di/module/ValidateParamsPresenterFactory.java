/*
 * Supplies EmptyContract.Model by taking a ValidateParamsModel from its provider and handing it to
 * ValidateParamsModule.provideValidateParamsModel. get() runs through the static provide method,
 * which callers holding a model can also use directly; both paths reject a null result.
 */
package com.xm98.mine.di.module;

import com.xm98.common.contract.EmptyContract;
import com.xm98.mine.model.ValidateParamsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateParamsPresenterFactory implements Factory<EmptyContract.Model> {
  private final ValidateParamsModule module;

  /**
   * This provider is asked on every get() call, since the factory itself stores no result.
   */
  private final Provider<ValidateParamsModel> validateParamsModelProvider;

  public ValidateParamsPresenterFactory(ValidateParamsModule module,
                                        Provider<ValidateParamsModel> validateParamsModelProvider) {
    this.module = module;
    this.validateParamsModelProvider = validateParamsModelProvider;
  }

  public static ValidateParamsPresenterFactory create(ValidateParamsModule module,
                                                      Provider<ValidateParamsModel> validateParamsModelProvider) {
    return new ValidateParamsPresenterFactory(module, validateParamsModelProvider);
  }

  public static EmptyContract.Model provideValidateParamsPresenter(ValidateParamsModule module,
                                                                   ValidateParamsModel validateParamsModel) {
    // The module returns its argument as is, so this NullPointerException with its message means
    // the model passed in was null.
    return Preconditions.checkNotNull(module.provideValidateParamsModel(validateParamsModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EmptyContract.Model get() {
    return provideValidateParamsPresenter(module, validateParamsModelProvider.get());
  }
}
