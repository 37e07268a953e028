/*
 * Returns the CreationTextContract.CreationTextView that VoicePreviewModule.getView supplies,
 * null-checked on each get().
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.contract.CreationTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FvoicePreviewViewFactory implements Factory<CreationTextContract.CreationTextView> {
  private final VoicePreviewModule module;

  public FvoicePreviewViewFactory(VoicePreviewModule module) {
    this.module = module;
  }

  public static FvoicePreviewViewFactory create(VoicePreviewModule module) {
    return new FvoicePreviewViewFactory(module);
  }

  /**
   * Static so the same lookup serves callers without a factory instance; a null view becomes
   * NullPointerException with the fixed message.
   */
  public static CreationTextContract.CreationTextView provideView(VoicePreviewModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreationTextContract.CreationTextView get() {
    return provideView(module);
  }
}
