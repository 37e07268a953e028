/*
 * Produces VideoContract.Model: get() takes a PlayVideoModel from modelProvider and passes it
 * through PlayVideoModule.provideModel, which returns it as the contract type. No instance is kept
 * here, so every get() asks modelProvider again and any sharing comes from the provider.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.VideoContract;
import com.xm98.common.model.PlayVideoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for VideoContract.Model built from PlayVideoModel via PlayVideoModule.
 */
public final class PlayVideoModule_PlayVideoFactory implements Factory<VideoContract.Model> {
  private final PlayVideoModule module;

  private final Provider<PlayVideoModel> modelProvider;

  public PlayVideoModule_PlayVideoFactory(PlayVideoModule module, Provider<PlayVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static PlayVideoModule_PlayVideoFactory create(PlayVideoModule module, Provider<PlayVideoModel> modelProvider) {
    return new PlayVideoModule_PlayVideoFactory(module, modelProvider);
  }

  public static VideoContract.Model proxyProvideModel(PlayVideoModule instance, PlayVideoModel model) {
    // checkNotNull turns a null from provideModel into a NullPointerException with this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
