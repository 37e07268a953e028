/*
 * Turns an AtUserSearchModel into the UserListContract.UserListModel binding: each get() pulls a
 * model from the provider, passes it through the module and checks the result is not null.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.UserListContract;
import com.xm98.home.di2.AtUserSearchModule;
import com.xm98.home.model.AtUserSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided AtUserSearchModel to AtUserSearchModule.
 */
public final class AtUserSearchContractModelFactory implements Factory<UserListContract.UserListModel> {
  private final AtUserSearchModule module;

  /**
   * Asked for a model on each get(); sharing between calls follows this provider's own scoping.
   */
  private final Provider<AtUserSearchModel> modelProvider;

  public AtUserSearchContractModelFactory(AtUserSearchModule module, Provider<AtUserSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserListContract.UserListModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static AtUserSearchContractModelFactory create(AtUserSearchModule module, Provider<AtUserSearchModel> modelProvider) {
    return new AtUserSearchContractModelFactory(module, modelProvider);
  }

  public static UserListContract.UserListModel provideModel(AtUserSearchModule instance, AtUserSearchModel model) {
    // Usable without a factory instance; a null from the module throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
