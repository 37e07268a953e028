/*
 * Turns a CategoryListModel into the CircleContract.CircleModel binding: get() asks the provider
 * for a model, lets the module map it and rejects a null outcome.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.CircleContract;
import com.xm98.home.di2.CategoryListModule;
import com.xm98.home.model.CategoryListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided CategoryListModel to CategoryListModule.
 */
public final class CategoryListContractModelFactory implements Factory<CircleContract.CircleModel> {
  private final CategoryListModule module;

  /**
   * Called again on every get(), so reuse of the model depends on this provider's scope.
   */
  private final Provider<CategoryListModel> modelProvider;

  public CategoryListContractModelFactory(CategoryListModule module, Provider<CategoryListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleContract.CircleModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CategoryListContractModelFactory create(CategoryListModule module, Provider<CategoryListModel> modelProvider) {
    return new CategoryListContractModelFactory(module, modelProvider);
  }

  public static CircleContract.CircleModel provideModel(CategoryListModule instance, CategoryListModel model) {
    // A module that returns null makes this throw NullPointerException with the message below
    // rather than return.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
