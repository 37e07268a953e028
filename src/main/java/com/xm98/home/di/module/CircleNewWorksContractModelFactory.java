/*
 * Maps a WorksNewModel onto the WorksEditContract.WorksEditModel binding: each get() fetches a
 * model from the provider, hands it to the module and null-checks what comes back.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.WorksEditContract;
import com.xm98.home.di2.CircleNewWorksModule;
import com.xm98.home.model.WorksNewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided WorksNewModel to CircleNewWorksModule.
 */
public final class CircleNewWorksContractModelFactory implements Factory<WorksEditContract.WorksEditModel> {
  private final CircleNewWorksModule module;

  /**
   * Read once per get(); whether the same WorksNewModel comes back each time is up to this
   * provider.
   */
  private final Provider<WorksNewModel> modelProvider;

  public CircleNewWorksContractModelFactory(CircleNewWorksModule module, Provider<WorksNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksEditContract.WorksEditModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CircleNewWorksContractModelFactory create(CircleNewWorksModule module, Provider<WorksNewModel> modelProvider) {
    return new CircleNewWorksContractModelFactory(module, modelProvider);
  }

  public static WorksEditContract.WorksEditModel provideModel(CircleNewWorksModule instance, WorksNewModel model) {
    // Throws NullPointerException with this message if the module's provideModel yields null,
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
