/*
 * Yields a CreationPublishContract.PublishModel. get() obtains a CreationPublishModel from
 * modelProvider, then provideModel passes it to PublishModule.asPublishModel. The result is
 * returned only if it is non-null; otherwise NullPointerException is thrown.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationPublishContract;
import com.xm98.creation.model.CreationPublishModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationPublishFactory implements Factory<CreationPublishContract.PublishModel> {
  private final PublishModule module;

  private final Provider<CreationPublishModel> modelProvider;

  public CreationPublishFactory(PublishModule module, Provider<CreationPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Same as calling the constructor: the module and provider are stored, not called, so nothing is
   * built until get() runs.
   */
  public static CreationPublishFactory create(PublishModule module, Provider<CreationPublishModel> modelProvider) {
    return new CreationPublishFactory(module, modelProvider);
  }

  public static CreationPublishContract.PublishModel provideModel(PublishModule instance, CreationPublishModel model) {
    return Preconditions.checkNotNull(instance.asPublishModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationPublishContract.PublishModel get() {
    return provideModel(module, modelProvider.get());
  }
}
