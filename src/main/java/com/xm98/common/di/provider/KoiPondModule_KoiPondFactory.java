/*
 * Supplies TitleContract.Model by taking a KoiPondModel from modelProvider and passing it through
 * KoiPondModule.provideModel, which returns it unchanged as the contract type. The factory keeps
 * no instance of its own: every get() asks modelProvider again, so any reuse comes from whatever
 * wraps it.
 */
package com.xm98.common.di.provider;

import com.xm98.common.contract.TitleContract;
import com.xm98.common.model.KoiPondModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TitleContract.Model built from KoiPondModel via KoiPondModule.
 */
public final class KoiPondModule_KoiPondFactory implements Factory<TitleContract.Model> {
  private final KoiPondModule module;

  private final Provider<KoiPondModel> modelProvider;

  public KoiPondModule_KoiPondFactory(KoiPondModule module, Provider<KoiPondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TitleContract.Model get() {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static KoiPondModule_KoiPondFactory create(KoiPondModule module, Provider<KoiPondModel> modelProvider) {
    return new KoiPondModule_KoiPondFactory(module, modelProvider);
  }

  public static TitleContract.Model proxyProvideModel(KoiPondModule instance, KoiPondModel model) {
    // checkNotNull turns a null from provideModel into a NullPointerException with this message,
    // so get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
