/*
 * Supplies a VoiceTabPickerContract.VoiceTabPickerModel. get() pulls a
 * CreationContentSelectionModel from modelProvider, and provideModel runs it through
 * ContentSelectionModule.asContentSelectionModel, which returns it unchanged. The result is then
 * checked for null with Preconditions.checkNotNull. The caller therefore gets the provider's own
 * instance under the picker contract's model type.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.VoiceTabPickerContract;
import com.xm98.creation.model.CreationContentSelectionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationContentSelectionFactory implements Factory<VoiceTabPickerContract.VoiceTabPickerModel> {
  private final ContentSelectionModule module;

  private final Provider<CreationContentSelectionModel> modelProvider;

  public CreationContentSelectionFactory(ContentSelectionModule module, Provider<CreationContentSelectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreationContentSelectionFactory create(ContentSelectionModule module, Provider<CreationContentSelectionModel> modelProvider) {
    return new CreationContentSelectionFactory(module, modelProvider);
  }

  public static VoiceTabPickerContract.VoiceTabPickerModel provideModel(ContentSelectionModule instance, CreationContentSelectionModel model) {
    return Preconditions.checkNotNull(instance.asContentSelectionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceTabPickerContract.VoiceTabPickerModel get() {
    // Each call goes back to modelProvider; any reuse of one model across calls is up to that
    // provider, not this class.
    return provideModel(module, modelProvider.get());
  }
}
