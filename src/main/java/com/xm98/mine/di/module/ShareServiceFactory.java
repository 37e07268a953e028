/*
 * Supplies TextContract2.Model: get() takes an IRepositoryManager from its provider and passes it
 * to ShareModule.provideShareModel, which wraps it in a new ShareModel. Both get() and the static
 * provide method end in the same null check.
 */
package com.xm98.mine.di.module;

import com.xm98.common.contract.TextContract2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareServiceFactory implements Factory<TextContract2.Model> {
  private final ShareModule module;

  /**
   * This provider is asked on each get() call, and each call also builds a fresh ShareModel, since
   * this factory stores no result.
   */
  private final Provider<com.jess.arms.integration.IRepositoryManager> shareContextProvider;

  public ShareServiceFactory(ShareModule module, Provider<com.jess.arms.integration.IRepositoryManager> shareContextProvider) {
    this.module = module;
    this.shareContextProvider = shareContextProvider;
  }

  public static ShareServiceFactory create(ShareModule module,
      Provider<com.jess.arms.integration.IRepositoryManager> shareContextProvider) {
    return new ShareServiceFactory(module, shareContextProvider);
  }

  public static TextContract2.Model provideShareService(ShareModule module,
                                                        com.jess.arms.integration.IRepositoryManager shareContext) {
    return Preconditions.checkNotNull(module.provideShareModel(shareContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TextContract2.Model get() {
    return provideShareService(module, shareContextProvider.get());
  }
}
