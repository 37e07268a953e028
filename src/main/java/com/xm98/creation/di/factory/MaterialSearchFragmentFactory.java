/*
 * Turns a MaterialSearchFragmentModel into a WorksSearchContract.WorksSearchModel. get() fetches
 * the model from modelProvider, and provideModel calls
 * MaterialSearchFragmentModule.asMaterialSearchFragmentModel, which returns its argument. The
 * result is then checked to be non-null.
 */
package com.xm98.creation.di.factory;

import com.xm98.common.bean.VoiceContent;
import com.xm98.creation.contract.WorksSearchContract;
import com.xm98.creation.model.MaterialSearchFragmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialSearchFragmentFactory implements Factory<WorksSearchContract.WorksSearchModel> {
  private final MaterialSearchFragmentModule module;

  private final Provider<MaterialSearchFragmentModel> modelProvider;

  public MaterialSearchFragmentFactory(MaterialSearchFragmentModule module, Provider<MaterialSearchFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MaterialSearchFragmentFactory create(MaterialSearchFragmentModule module, Provider<MaterialSearchFragmentModel> modelProvider) {
    // Same as calling the constructor; nothing is fetched until get() runs.
    return new MaterialSearchFragmentFactory(module, modelProvider);
  }

  /**
   * The returned object is the very MaterialSearchFragmentModel passed in, typed as the contract
   * interface; the null check throws NullPointerException with the shown message.
   */
  public static WorksSearchContract.WorksSearchModel provideModel(MaterialSearchFragmentModule instance, MaterialSearchFragmentModel model) {
    return Preconditions.checkNotNull(instance.asMaterialSearchFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WorksSearchContract.WorksSearchModel get() {
    return provideModel(module, modelProvider.get());
  }
}
