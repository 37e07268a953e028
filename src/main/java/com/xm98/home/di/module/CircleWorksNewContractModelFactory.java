/*
 * Feeds a CircleWorksListNewModel into the WorksInfoContract.WorksInfoModel binding: get() obtains
 * a model from the provider, lets the module supply the contract object and rejects null.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.WorksInfoContract;
import com.xm98.home.di2.CircleWorksNewModule;
import com.xm98.home.model.CircleWorksListNewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided CircleWorksListNewModel to CircleWorksNewModule.
 */
public final class CircleWorksNewContractModelFactory implements Factory<WorksInfoContract.WorksInfoModel> {
  private final CircleWorksNewModule module;

  /**
   * Queried afresh on every get(); whether the same CircleWorksListNewModel returns each time is
   * decided by this provider.
   */
  private final Provider<CircleWorksListNewModel> modelProvider;

  public CircleWorksNewContractModelFactory(CircleWorksNewModule module, Provider<CircleWorksListNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksInfoContract.WorksInfoModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CircleWorksNewContractModelFactory create(CircleWorksNewModule module, Provider<CircleWorksListNewModel> modelProvider) {
    return new CircleWorksNewContractModelFactory(module, modelProvider);
  }

  public static WorksInfoContract.WorksInfoModel provideModel(CircleWorksNewModule instance, CircleWorksListNewModel model) {
    // A null return from the module's provideModel ends in NullPointerException carrying this
    // message, not a null binding.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
