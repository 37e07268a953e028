/*
 * Supplies DownloadContract.Model by taking a DownloadModel from the injected provider and handing
 * it to DownloadModule.provideModel, which returns the same object. Each get() calls the provider
 * anew and caches nothing in this class.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.DownloadContract;
import com.xm98.common.model.DownloadModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadModelFactory implements Factory<DownloadContract.Model> {
  private final DownloadModule module;

  private final Provider<DownloadModel> modelProvider;

  public DownloadModelFactory(DownloadModule module, Provider<DownloadModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static DownloadModelFactory create(DownloadModule module,
      Provider<DownloadModel> modelProvider) {
    return new DownloadModelFactory(module, modelProvider);
  }

  public static DownloadContract.Model proxyProvideModel(DownloadModule instance,
      DownloadModel model) {
    // Throws a NullPointerException with this message if provideModel yields null, since the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
