/*
 * Supplies TextContract2.Model by taking a ShareModel from the injected provider and handing it to
 * ShareModule.provideModel, which returns the same object. The provider is asked again on every
 * get().
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TextContract2;
import com.xm98.common.model.ShareModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModelFactory implements Factory<TextContract2.Model> {
  private final ShareModule module;

  private final Provider<ShareModel> modelProvider;

  public ShareModelFactory(ShareModule module, Provider<ShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextContract2.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ShareModelFactory create(ShareModule module,
      Provider<ShareModel> modelProvider) {
    return new ShareModelFactory(module, modelProvider);
  }

  public static TextContract2.Model proxyProvideModel(ShareModule instance,
      ShareModel model) {
    // A null from provideModel becomes a NullPointerException with this message, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
