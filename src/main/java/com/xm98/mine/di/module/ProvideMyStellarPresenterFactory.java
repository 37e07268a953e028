/*
 * Factory for the StellarTagModel. get pulls a MyStellarEditModel from its Provider and passes it
 * to MyStellarEditModule.provideEditModel, which returns the same instance. So the result is the
 * Provider's object seen through the contract interface, and the null check trips only if the
 * Provider yields null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.StellarTagContract;
import com.xm98.mine.model.MyStellarEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMyStellarPresenterFactory implements Factory<StellarTagContract.StellarTagModel> {
  private final MyStellarEditModule module;

  private final Provider<MyStellarEditModel> modelProvider;

  public ProvideMyStellarPresenterFactory(MyStellarEditModule module,
      Provider<MyStellarEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StellarTagContract.StellarTagModel get() {
    // The Provider is called on each get before the module, so any failure while building the
    // model appears first.
    return provideMyStellarPresenter(module, modelProvider.get());
  }

  public static ProvideMyStellarPresenterFactory create(MyStellarEditModule module,
      Provider<MyStellarEditModel> modelProvider) {
    return new ProvideMyStellarPresenterFactory(module, modelProvider);
  }

  public static StellarTagContract.StellarTagModel provideMyStellarPresenter(MyStellarEditModule instance,
      MyStellarEditModel model) {
    return Preconditions.checkNotNull(instance.provideEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
