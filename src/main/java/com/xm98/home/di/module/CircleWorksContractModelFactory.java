/*
 * Feeds a CircleWorksModel into the WorksDetailContract.WorkDetailModel binding: each get() draws
 * a model from the provider, passes it through the module and checks it is not null.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.WorksDetailContract;
import com.xm98.home.di2.CircleWorksListModule;
import com.xm98.home.model.CircleWorksModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided CircleWorksModel to CircleWorksListModule.
 */
public final class CircleWorksContractModelFactory implements Factory<WorksDetailContract.WorkDetailModel> {
  private final CircleWorksListModule module;

  /**
   * Drawn from on each get(); whether the model is reused depends on how this provider is scoped.
   */
  private final Provider<CircleWorksModel> modelProvider;

  public CircleWorksContractModelFactory(CircleWorksListModule module, Provider<CircleWorksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksDetailContract.WorkDetailModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CircleWorksContractModelFactory create(CircleWorksListModule module, Provider<CircleWorksModel> modelProvider) {
    return new CircleWorksContractModelFactory(module, modelProvider);
  }

  public static WorksDetailContract.WorkDetailModel provideModel(CircleWorksListModule instance, CircleWorksModel model) {
    // When the module's provideModel returns null, this throws NullPointerException with the
    // message below instead of handing out null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
