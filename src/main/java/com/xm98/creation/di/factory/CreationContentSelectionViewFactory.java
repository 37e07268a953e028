/*
 * Returns the VoiceTabPickerView that was passed into ContentSelectionModule's constructor, read
 * through its view getter and checked for null on every request.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.VoiceTabPickerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationContentSelectionViewFactory implements Factory<VoiceTabPickerContract.VoiceTabPickerView> {
  private final ContentSelectionModule module;

  public CreationContentSelectionViewFactory(ContentSelectionModule module) {
    this.module = module;
  }

  public static CreationContentSelectionViewFactory create(ContentSelectionModule module) {
    return new CreationContentSelectionViewFactory(module);
  }

  /**
   * view is a Kotlin val with no custom getter, so one module instance returns the same view
   * object on every call.
   */
  public static VoiceTabPickerContract.VoiceTabPickerView provideView(ContentSelectionModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceTabPickerContract.VoiceTabPickerView get() {
    return provideView(module);
  }
}
