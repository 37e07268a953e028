/*
 * Produces a BlankContract.BlankModel by chaining two sources. get() asks modelProvider for a
 * CreationBackgroundPreviewModel, then provideModel passes it to the BackgroundPreviewModule's
 * asBackgroundPreviewModel. Preconditions.checkNotNull turns a null result into a
 * NullPointerException, so callers of get() never receive null.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.BlankContract;
import com.xm98.creation.model.CreationBackgroundPreviewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationBackgroundPreviewFactory implements Factory<BlankContract.BlankModel> {
  private final BackgroundPreviewModule module;

  private final Provider<CreationBackgroundPreviewModel> modelProvider;

  public CreationBackgroundPreviewFactory(BackgroundPreviewModule module, Provider<CreationBackgroundPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreationBackgroundPreviewFactory create(BackgroundPreviewModule module, Provider<CreationBackgroundPreviewModel> modelProvider) {
    return new CreationBackgroundPreviewFactory(module, modelProvider);
  }

  public static BlankContract.BlankModel provideModel(BackgroundPreviewModule instance, CreationBackgroundPreviewModel model) {
    return Preconditions.checkNotNull(instance.asBackgroundPreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BlankContract.BlankModel get() {
    // The model is fetched before the module method runs; if modelProvider.get() throws, the
    // exception propagates and asBackgroundPreviewModel is never called.
    return provideModel(module, modelProvider.get());
  }
}
