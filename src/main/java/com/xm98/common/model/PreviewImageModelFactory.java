/*
 * Dagger factory for PreviewImageModel. Each get() call takes a repository manager from
 * armsProvider and builds a new model through the constructor. No gson or application field is
 * injected afterwards, because this factory holds only the one provider.
 */
package com.xm98.common.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewImageModelFactory implements Factory<PreviewImageModel> {
  private final Provider<IRepositoryManager> armsProvider;

  public PreviewImageModelFactory(Provider<IRepositoryManager> armsProvider) {
    this.armsProvider = armsProvider;
  }

  public static PreviewImageModelFactory create(Provider<IRepositoryManager> armsProvider) {
    return new PreviewImageModelFactory(armsProvider);
  }

  public static PreviewImageModel createPreviewImageModel(IRepositoryManager appManager) {
    return new PreviewImageModel(appManager);
  }

  @Override
  public PreviewImageModel get() {
    return createPreviewImageModel(armsProvider.get());
  }
}
