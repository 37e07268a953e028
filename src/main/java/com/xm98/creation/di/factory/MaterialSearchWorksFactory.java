/*
 * Provides the VoiceTabListView<WorksSearchVo> passed into MaterialSearchModule's constructor,
 * read through its view getter and wrapped in a null check on each get().
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.bean.WorksSearchVo;
import com.xm98.creation.contract.VoiceTabListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialSearchWorksFactory implements Factory<VoiceTabListContract.VoiceTabListView<WorksSearchVo>> {
  private final MaterialSearchModule module;

  public MaterialSearchWorksFactory(MaterialSearchModule module) {
    this.module = module;
  }

  public static MaterialSearchWorksFactory create(MaterialSearchModule module) {
    return new MaterialSearchWorksFactory(module);
  }

  /**
   * view is a val without a custom getter, so one module instance gives the same view object on
   * every call.
   */
  public static VoiceTabListContract.VoiceTabListView<WorksSearchVo> provideView(MaterialSearchModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceTabListContract.VoiceTabListView<WorksSearchVo> get() {
    return provideView(module);
  }
}
