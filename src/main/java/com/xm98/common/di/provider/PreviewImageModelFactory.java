/*
 * Supplies ActivityContract.Model for image preview. It takes a PreviewImageModel from the
 * injected provider and passes it through PreviewImageModule.provideModel, which returns it as the
 * contract type. The provider is queried again on each get().
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.ActivityContract;
import com.xm98.common.model.PreviewImageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewImageModelFactory implements Factory<ActivityContract.Model> {
  private final PreviewImageModule module;

  private final Provider<PreviewImageModel> modelProvider;

  public PreviewImageModelFactory(PreviewImageModule module,
      Provider<PreviewImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static PreviewImageModelFactory create(PreviewImageModule module,
      Provider<PreviewImageModel> modelProvider) {
    return new PreviewImageModelFactory(module, modelProvider);
  }

  public static ActivityContract.Model proxyProvideModel(PreviewImageModule instance,
      PreviewImageModel model) {
    // A null from provideModel becomes a NullPointerException carrying this message, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
