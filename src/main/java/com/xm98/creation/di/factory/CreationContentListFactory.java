/*
 * Turns a CreationContentListModel into the VoiceContentContract.VoiceContentModel type. get()
 * fetches the concrete model from modelProvider, and provideModel hands it to
 * ContentListModule.asContentListModel. That method returns the same object, so the caller
 * receives exactly the instance modelProvider supplied.
 */
package com.xm98.creation.di.factory;

import com.xm98.common.bean.VoiceContent;
import com.xm98.creation.contract.VoiceContentContract;
import com.xm98.creation.model.CreationContentListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreationContentListFactory implements Factory<VoiceContentContract.VoiceContentModel> {
  private final ContentListModule module;

  private final Provider<CreationContentListModel> modelProvider;

  public CreationContentListFactory(ContentListModule module, Provider<CreationContentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static CreationContentListFactory create(ContentListModule module, Provider<CreationContentListModel> modelProvider) {
    return new CreationContentListFactory(module, modelProvider);
  }

  /**
   * asContentListModel returns its argument, so the result is the same CreationContentListModel
   * object seen through the contract interface; the check only guards against a null result.
   */
  public static VoiceContentContract.VoiceContentModel provideModel(ContentListModule instance, CreationContentListModel model) {
    return Preconditions.checkNotNull(instance.asContentListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VoiceContentContract.VoiceContentModel get() {
    return provideModel(module, modelProvider.get());
  }
}
