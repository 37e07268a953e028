package com.xm98.creation.di.factory;

import com.xm98.creation.contract.VoiceTabPickerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationContentSelectionViewFactory implements Factory<VoiceTabPickerContract.VoiceTabPickerView> {
  private final ContentSelectionPresenter module;

  public CreationContentSelectionViewFactory(ContentSelectionPresenter module) {
    this.module = module;
  }

  public static CreationContentSelectionViewFactory create(ContentSelectionPresenter module) {
    return new CreationContentSelectionViewFactory(module);
  }

  public static VoiceTabPickerContract.VoiceTabPickerView provideView(ContentSelectionPresenter instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceTabPickerContract.VoiceTabPickerView get() {
    return provideView(module);
  }
}
