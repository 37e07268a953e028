/*
 * Produces WorksEditContract.WorksEditModel by taking a WorksNewModel from its provider and
 * passing it to WorksNewFragmentModule.provideModel. It pairs with WorksNewListApiFactory, which
 * reads the view from the same module type.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksEditContract;
import com.xm98.home.model.WorksNewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided WorksNewModel to WorksNewFragmentModule.
 */
public final class WorksNewListPresenterFactory implements Factory<WorksEditContract.WorksEditModel> {
  private final WorksNewFragmentModule module;

  private final Provider<WorksNewModel> modelProvider;

  public WorksNewListPresenterFactory(WorksNewFragmentModule module, Provider<WorksNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A WorksNewModel is requested from the provider each time; whether that yields a fresh instance
   * is decided by the provider's own scope, not here.
   */
  @Override
  public WorksEditContract.WorksEditModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static WorksNewListPresenterFactory create(WorksNewFragmentModule module, Provider<WorksNewModel> modelProvider) {
    return new WorksNewListPresenterFactory(module, modelProvider);
  }

  public static WorksEditContract.WorksEditModel provideModel(WorksNewFragmentModule instance, WorksNewModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
