/*
 * Produces TargetUserContract.Model: get() takes a UserOperationModel from modelProvider and
 * passes it through UserOperationModule.provideModel. No instance is kept, so every get() asks
 * modelProvider again.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TargetUserContract;
import com.xm98.common.model.UserOperationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TargetUserContract.Model built from UserOperationModel via UserOperationModule.
 */
public final class UserOperationModelFactory implements Factory<TargetUserContract.Model> {
  private final UserOperationModule module;

  private final Provider<UserOperationModel> modelProvider;

  public UserOperationModelFactory(UserOperationModule module,
      Provider<UserOperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TargetUserContract.Model get() {
    return provideUserOperation(module, modelProvider.get());
  }

  public static UserOperationModelFactory create(UserOperationModule module,
      Provider<UserOperationModel> modelProvider) {
    return new UserOperationModelFactory(module, modelProvider);
  }

  public static TargetUserContract.Model provideUserOperation(UserOperationModule instance,
      UserOperationModel model) {
    // checkNotNull throws a NullPointerException with this message if provideModel returns null,
    // so neither static entry point yields null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to provideUserOperation, so both static entry points reach the module the same way
   * and a change to that method applies to both.
   */
  public static TargetUserContract.Model provideUserOperationModel(UserOperationModule instance,
      UserOperationModel model) {
    return provideUserOperation(instance, model);
  }
}
