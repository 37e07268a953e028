/*
 * Provides the WorksItemContract.WorksItemModel binding from a SingleWorksModel: each get() takes
 * a model from the provider, passes it to the module and null-checks the result.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.WorksItemContract;
import com.xm98.home.di2.SingleWorksModule;
import com.xm98.home.model.SingleWorksModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided SingleWorksModel to SingleWorksModule.
 */
public final class SingleWorksPresenterFactory implements Factory<WorksItemContract.WorksItemModel> {
  private final SingleWorksModule module;

  /**
   * Called on every get(), so whether models are shared between calls depends on this provider.
   */
  private final Provider<SingleWorksModel> modelProvider;

  public SingleWorksPresenterFactory(SingleWorksModule module, Provider<SingleWorksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorksItemContract.WorksItemModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static SingleWorksPresenterFactory create(SingleWorksModule module, Provider<SingleWorksModel> modelProvider) {
    return new SingleWorksPresenterFactory(module, modelProvider);
  }

  public static WorksItemContract.WorksItemModel provideModel(SingleWorksModule instance, SingleWorksModel model) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // classes never receive null here.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
