/*
 * Builds the WorksPageContract.WorksPageModel binding from a UserWorksNewActivityModel by passing
 * each provided model through the module with a null check. DaggerUserWorksNewActivityComponent
 * wraps this factory in DoubleCheck.provider, so that component calls get() once and reuses the
 * model.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.WorksPageContract;
import com.xm98.home.di2.UserWorksNewActivityModule;
import com.xm98.home.model.UserWorksNewActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided UserWorksNewActivityModel to UserWorksNewActivityModule.
 */
public final class UserWorksNewActivityModelFactory implements Factory<WorksPageContract.WorksPageModel> {
  private final UserWorksNewActivityModule module;

  /**
   * Consulted on every get() of this factory; in DaggerUserWorksNewActivityComponent that happens
   * once, because of the memoizing wrapper.
   */
  private final Provider<UserWorksNewActivityModel> modelProvider;

  public UserWorksNewActivityModelFactory(UserWorksNewActivityModule module, Provider<UserWorksNewActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksPageContract.WorksPageModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static UserWorksNewActivityModelFactory create(UserWorksNewActivityModule module, Provider<UserWorksNewActivityModel> modelProvider) {
    return new UserWorksNewActivityModelFactory(module, modelProvider);
  }

  public static WorksPageContract.WorksPageModel provideModel(UserWorksNewActivityModule instance, UserWorksNewActivityModel model) {
    // A null from the module throws NullPointerException with the message below rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
