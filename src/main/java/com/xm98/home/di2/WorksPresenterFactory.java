/*
 * Supplies WorksBaseContract.WorksBaseModel by passing a provided WorksModel to
 * WorksModule.asModel, which takes the place of the provideModel call used by the other model
 * factories here.
 */
package com.xm98.home.di2;

import com.xm98.home.contract.WorksBaseContract;
import com.xm98.home.model.WorksModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided WorksModel to WorksModule.
 */
public final class WorksPresenterFactory implements Factory<WorksBaseContract.WorksBaseModel> {
  private final WorksModule module;

  /**
   * Read lazily: get() asks it for a WorksModel only when the model is requested.
   */
  private final Provider<WorksModel> modelProvider;

  public WorksPresenterFactory(WorksModule module, Provider<WorksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksBaseContract.WorksBaseModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static WorksPresenterFactory create(WorksModule module, Provider<WorksModel> modelProvider) {
    return new WorksPresenterFactory(module, modelProvider);
  }

  public static WorksBaseContract.WorksBaseModel provideModel(WorksModule instance, WorksModel model) {
    return Preconditions.checkNotNull(instance.asModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
