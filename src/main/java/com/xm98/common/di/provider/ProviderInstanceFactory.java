package com.xm98.common.di.provider;

import com.xm98.common.contract.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the VideoContract.View held by a PlayVideoModule; each get() asks
 * the module again.
 */
public final class ProviderInstanceFactory implements Factory<VideoContract.View> {
  private final PlayVideoModule module;

  public ProviderInstanceFactory(PlayVideoModule module) {
    this.module = module;
  }

  @Override
  public VideoContract.View get() {
    return proxyProvideInstance(module);
  }

  public static ProviderInstanceFactory create(PlayVideoModule module) {
    return new ProviderInstanceFactory(module);
  }

  /**
   * Fails with a NullPointerException when the module yields null, because the binding is not
   * marked nullable.
   */
  public static VideoContract.View proxyProvideInstance(PlayVideoModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
