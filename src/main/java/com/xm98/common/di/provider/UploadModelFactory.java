/*
 * Supplies UploadContract.Model by taking an UploadModel from the injected provider and handing it
 * to UploadModule.provideModel, which returns the same object. The provider is called on each
 * get(), and no result is cached here.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.UploadContract;
import com.xm98.common.model.UploadModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModelFactory implements Factory<UploadContract.Model> {
  private final UploadModule module;

  private final Provider<UploadModel> modelProvider;

  public UploadModelFactory(UploadModule module, Provider<UploadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static UploadModelFactory create(UploadModule module,
      Provider<UploadModel> modelProvider) {
    return new UploadModelFactory(module, modelProvider);
  }

  public static UploadContract.Model proxyProvideModel(UploadModule instance, UploadModel model) {
    // A null from provideModel becomes a NullPointerException carrying this message, because the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
