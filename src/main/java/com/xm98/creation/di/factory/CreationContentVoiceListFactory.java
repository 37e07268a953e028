/*
 * Provides the VoiceContentView<VoiceContent> stored in a ContentListModule. get() and the static
 * provideView both read the module's view property, fixed when the module was built, and wrap it
 * in a null check.
 */
package com.xm98.creation.di.factory;

import com.xm98.common.bean.VoiceContent;
import com.xm98.creation.contract.VoiceContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationContentVoiceListFactory implements Factory<VoiceContentContract.VoiceContentView<VoiceContent>> {
  private final ContentListModule module;

  public CreationContentVoiceListFactory(ContentListModule module) {
    this.module = module;
  }

  public static CreationContentVoiceListFactory create(ContentListModule module) {
    return new CreationContentVoiceListFactory(module);
  }

  /**
   * Because view is a val with no custom getter, repeated calls with the same module yield the
   * same view object.
   */
  public static VoiceContentContract.VoiceContentView<VoiceContent> provideView(ContentListModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceContentContract.VoiceContentView<VoiceContent> get() {
    return provideView(module);
  }
}
