/*
 * Factory for the CircleDetailModel. get obtains a ProfileVoiceModel from its Provider and passes
 * it to ProfileVoiceModule.bindModel. A null return is thrown as a NullPointerException with the
 * message shown, so callers always get a non-null model.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.CircleDetailContract;
import com.xm98.mine.model.ProfileVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideProfileVoiceFactory implements Factory<CircleDetailContract.CircleDetailModel> {
  private final ProfileVoiceModule module;

  private final Provider<ProfileVoiceModel> modelProvider;

  public ProvideProfileVoiceFactory(ProfileVoiceModule module,
      Provider<ProfileVoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleDetailContract.CircleDetailModel get() {
    // The model is requested from the Provider on every call, before bindModel is invoked with it.
    return provideProfileVoicePresenter(module, modelProvider.get());
  }

  public static ProvideProfileVoiceFactory create(ProfileVoiceModule module,
      Provider<ProfileVoiceModel> modelProvider) {
    return new ProvideProfileVoiceFactory(module, modelProvider);
  }

  public static CircleDetailContract.CircleDetailModel provideProfileVoicePresenter(
      ProfileVoiceModule instance, ProfileVoiceModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
