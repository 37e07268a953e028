/*
 * Supplies a VoiceTabListContract.VoiceTabListModel. get() obtains a MaterialSearchModel from
 * modelProvider, and provideModel passes it to MaterialSearchModule.asMaterialSearchModel, which
 * returns it unchanged. After a null check, the caller gets the provider's own instance under the
 * tab-list model type.
 */
package com.xm98.creation.di.factory;

import com.xm98.creation.bean.WorksSearchVo;
import com.xm98.creation.contract.VoiceTabListContract;
import com.xm98.creation.model.MaterialSearchModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialSearchFactory implements Factory<VoiceTabListContract.VoiceTabListModel> {
  private final MaterialSearchModule module;

  private final Provider<MaterialSearchModel> modelProvider;

  public MaterialSearchFactory(MaterialSearchModule module, Provider<MaterialSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MaterialSearchFactory create(MaterialSearchModule module, Provider<MaterialSearchModel> modelProvider) {
    return new MaterialSearchFactory(module, modelProvider);
  }

  public static VoiceTabListContract.VoiceTabListModel provideModel(MaterialSearchModule instance, MaterialSearchModel model) {
    return Preconditions.checkNotNull(instance.asMaterialSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceTabListContract.VoiceTabListModel get() {
    // No instance is kept between calls; whether repeated get() calls share one model depends on
    // modelProvider.
    return provideModel(module, modelProvider.get());
  }
}
