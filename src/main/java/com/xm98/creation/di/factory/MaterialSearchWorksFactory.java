package com.xm98.creation.di.factory;

import com.xm98.creation.bean.WorksSearchVo;
import com.xm98.creation.contract.VoiceTabListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialSearchWorksFactory implements Factory<VoiceTabListContract.VoiceTabListView<WorksSearchVo>> {
  private final MaterialSearchPresenter2 module;

  public MaterialSearchWorksFactory(MaterialSearchPresenter2 module) {
    this.module = module;
  }

  public static MaterialSearchWorksFactory create(MaterialSearchPresenter2 module) {
    return new MaterialSearchWorksFactory(module);
  }

  public static VoiceTabListContract.VoiceTabListView<WorksSearchVo> provideView(MaterialSearchPresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceTabListContract.VoiceTabListView<WorksSearchVo> get() {
    return provideView(module);
  }
}
