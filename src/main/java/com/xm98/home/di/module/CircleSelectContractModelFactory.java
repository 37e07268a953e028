/*
 * Maps a CircleSelectActivityModel onto the CircleListContract.CircleListModel binding: get()
 * pulls a model from the provider, runs it through the module and refuses a null result.
 */
package com.xm98.home.di.module;

import com.xm98.home.contract.CircleListContract;
import com.xm98.home.di2.CircleSelectModule;
import com.xm98.home.model.CircleSelectActivityModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the contract model by passing the provided CircleSelectActivityModel to CircleSelectModule.
 */
public final class CircleSelectContractModelFactory implements Factory<CircleListContract.CircleListModel> {
  private final CircleSelectModule module;

  /**
   * Consulted on every get(), so one shared model or a new one each time depends on this provider.
   */
  private final Provider<CircleSelectActivityModel> modelProvider;

  public CircleSelectContractModelFactory(CircleSelectModule module, Provider<CircleSelectActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleListContract.CircleListModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static CircleSelectContractModelFactory create(CircleSelectModule module, Provider<CircleSelectActivityModel> modelProvider) {
    return new CircleSelectContractModelFactory(module, modelProvider);
  }

  public static CircleListContract.CircleListModel provideModel(CircleSelectModule instance, CircleSelectActivityModel model) {
    // The static form lets callers skip the factory; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
