/*
 * Builds the WorksListContract.WorksListModel binding from a UserWorksModel: get() takes a model
 * from the provider, lets the module produce the contract object and refuses null.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.WorksListContract;
import com.xm98.home.di2.UserWorksListModule;
import com.xm98.home.model.UserWorksModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided UserWorksModel to UserWorksListModule.
 */
public final class UserWorksListModelFactory implements Factory<WorksListContract.WorksListModel> {
  private final UserWorksListModule module;

  /**
   * Queried on each get(); whether the UserWorksModel is shared depends on this provider's scope.
   */
  private final Provider<UserWorksModel> modelProvider;

  public UserWorksListModelFactory(UserWorksListModule module, Provider<UserWorksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksListContract.WorksListModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static UserWorksListModelFactory create(UserWorksListModule module, Provider<UserWorksModel> modelProvider) {
    return new UserWorksListModelFactory(module, modelProvider);
  }

  public static WorksListContract.WorksListModel provideModel(UserWorksListModule instance, UserWorksModel model) {
    // A null from the module's provideModel throws NullPointerException carrying this message,
    // never reaching the injected class.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
