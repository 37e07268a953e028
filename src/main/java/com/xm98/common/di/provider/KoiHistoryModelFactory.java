/*
 * Supplies KoiContract.Model by taking a KoiHistoryModel from the injected provider and passing it
 * through KoiHistoryModule.provideModel unchanged. The provider is called on every get(), and
 * nothing is stored here between calls.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.KoiContract;
import com.xm98.common.model.KoiHistoryModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KoiHistoryModelFactory implements Factory<KoiContract.Model> {
  private final KoiHistoryModule module;

  private final Provider<KoiHistoryModel> modelProvider;

  public KoiHistoryModelFactory(KoiHistoryModule module, Provider<KoiHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public KoiContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static KoiHistoryModelFactory create(KoiHistoryModule module,
      Provider<KoiHistoryModel> modelProvider) {
    return new KoiHistoryModelFactory(module, modelProvider);
  }

  public static KoiContract.Model proxyProvideModel(KoiHistoryModule instance,
      KoiHistoryModel model) {
    // Throws a NullPointerException with this message if provideModel yields null, since the
    // binding is not nullable.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
