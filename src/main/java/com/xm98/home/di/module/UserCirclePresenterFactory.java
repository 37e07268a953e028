/*
 * Provides the CircleSearchContract.CircleSearchModel binding from a UserCircleModel: get() asks
 * the provider for a model, hands it to the module and rejects a null outcome.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.CircleSearchContract;
import com.xm98.home.di2.UserCircleModule;
import com.xm98.home.model.UserCircleModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided UserCircleModel to UserCircleModule.
 */
public final class UserCirclePresenterFactory implements Factory<CircleSearchContract.CircleSearchModel> {
  private final UserCircleModule module;

  /**
   * Asked again on each get(); reuse of the UserCircleModel follows this provider's scoping.
   */
  private final Provider<UserCircleModel> modelProvider;

  public UserCirclePresenterFactory(UserCircleModule module, Provider<UserCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleSearchContract.CircleSearchModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static UserCirclePresenterFactory create(UserCircleModule module, Provider<UserCircleModel> modelProvider) {
    return new UserCirclePresenterFactory(module, modelProvider);
  }

  public static CircleSearchContract.CircleSearchModel provideModel(UserCircleModule instance, UserCircleModel model) {
    // A module result of null throws NullPointerException with the message below rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
