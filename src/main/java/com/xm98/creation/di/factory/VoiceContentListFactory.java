/*
 * Hands the works-search view for voice contents, held by a MaterialSearchFragmentModule, to the
 * injection graph. get() calls the static provideView, which reads the module's view getter and
 * throws a NullPointerException with the shown message if it returns null. Because the module is
 * fixed at construction, every get() returns that getter's value.
 */
package com.xm98.creation.di.factory;

import com.xm98.common.bean.VoiceContent;
import com.xm98.creation.contract.WorksSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceContentListFactory implements Factory<WorksSearchContract.WorksSearchView<VoiceContent>> {
  private final MaterialSearchFragmentModule module;

  public VoiceContentListFactory(MaterialSearchFragmentModule module) {
    this.module = module;
  }

  public static VoiceContentListFactory create(MaterialSearchFragmentModule module) {
    return new VoiceContentListFactory(module);
  }

  public static WorksSearchContract.WorksSearchView<VoiceContent> provideView(MaterialSearchFragmentModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorksSearchContract.WorksSearchView<VoiceContent> get() {
    return provideView(module);
  }
}
