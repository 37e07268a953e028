/*
 * Builds the HomeContract.HomeModel2 binding from a UserWorksActivityModel: each get() pulls a
 * model from the provider, sends it through the module and checks the result is not null.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.HomeContract;
import com.xm98.home.di2.UserWorksActivityModule;
import com.xm98.home.model.UserWorksActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided UserWorksActivityModel to UserWorksActivityModule.
 */
public final class UserWorksActivityPresenterFactory implements Factory<HomeContract.HomeModel2> {
  private final UserWorksActivityModule module;

  /**
   * Read on every get(), so one shared model or a fresh one each time depends on how this provider
   * is scoped.
   */
  private final Provider<UserWorksActivityModel> modelProvider;

  public UserWorksActivityPresenterFactory(UserWorksActivityModule module, Provider<UserWorksActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.HomeModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static UserWorksActivityPresenterFactory create(UserWorksActivityModule module, Provider<UserWorksActivityModel> modelProvider) {
    return new UserWorksActivityPresenterFactory(module, modelProvider);
  }

  public static HomeContract.HomeModel2 provideModel(UserWorksActivityModule instance, UserWorksActivityModel model) {
    // If the module's provideModel gives null, this throws NullPointerException with the message
    // below instead of returning it.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
