/*
 * Builds a CreationTextContract.CreationTextModel from an FvoicePreiewModel. get() fetches the
 * model from modelProvider, and provideModel runs it through
 * VoicePreviewModule.asVoicePreviewModel. If that returns null, NullPointerException is thrown.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationTextContract;
import com.xm98.creation.model.FvoicePreiewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FvoicePreviewFactory implements Factory<CreationTextContract.CreationTextModel> {
  private final VoicePreviewModule module;

  private final Provider<FvoicePreiewModel> modelProvider;

  public FvoicePreviewFactory(VoicePreviewModule module, Provider<FvoicePreiewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FvoicePreviewFactory create(VoicePreviewModule module, Provider<FvoicePreiewModel> modelProvider) {
    return new FvoicePreviewFactory(module, modelProvider);
  }

  public static CreationTextContract.CreationTextModel provideModel(VoicePreviewModule instance, FvoicePreiewModel model) {
    return Preconditions.checkNotNull(instance.asVoicePreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationTextContract.CreationTextModel get() {
    // The provider runs first; if it throws, the module method is never called.
    return provideModel(module, modelProvider.get());
  }
}
