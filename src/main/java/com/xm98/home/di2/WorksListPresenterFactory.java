/*
 * Builds the SpecialContract.SpecialModel binding by pulling a WorksListFragmentModel from its
 * provider and passing it through WorksListFragmentModule.provideModel. WorksListFragmentModel
 * itself implements SpecialContract.SpecialModel.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.SpecialContract;
import com.xm98.home.model.WorksListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided WorksListFragmentModel to WorksListFragmentModule.
 */
public final class WorksListPresenterFactory implements Factory<SpecialContract.SpecialModel> {
  private final WorksListFragmentModule module;

  private final Provider<WorksListFragmentModel> modelProvider;

  public WorksListPresenterFactory(WorksListFragmentModule module, Provider<WorksListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The model provider is read before the module is called, on every get(); a null result from
   * provideModel throws NullPointerException.
   */
  @Override
  public SpecialContract.SpecialModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static WorksListPresenterFactory create(WorksListFragmentModule module, Provider<WorksListFragmentModel> modelProvider) {
    return new WorksListPresenterFactory(module, modelProvider);
  }

  public static SpecialContract.SpecialModel provideModel(WorksListFragmentModule instance, WorksListFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
