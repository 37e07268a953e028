/*
 * Adapts an AllUserSearchModel into the SearchContract.SearchModel2 binding: get() takes a model
 * from the injected provider and hands it to the module, rejecting a null result.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.SearchContract;
import com.xm98.home.di2.AllUserSearchModule;
import com.xm98.home.model.AllUserSearchModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided AllUserSearchModel to AllUserSearchModule.
 */
public final class AllUserSearchContractModelFactory implements Factory<SearchContract.SearchModel2> {
  private final AllUserSearchModule module;

  /**
   * Queried on every get(), so whether models are shared depends on how this provider is scoped.
   */
  private final Provider<AllUserSearchModel> modelProvider;

  public AllUserSearchContractModelFactory(AllUserSearchModule module, Provider<AllUserSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.SearchModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  public static AllUserSearchContractModelFactory create(AllUserSearchModule module, Provider<AllUserSearchModel> modelProvider) {
    return new AllUserSearchContractModelFactory(module, modelProvider);
  }

  public static SearchContract.SearchModel2 provideModel(AllUserSearchModule instance, AllUserSearchModel model) {
    // A null from the module's provideModel throws NullPointerException with this message, so it
    // never reaches the injected class.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
