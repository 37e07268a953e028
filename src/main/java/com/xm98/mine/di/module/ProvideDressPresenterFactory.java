/*
 * Factory for the DressListModel. get first pulls a DressModel from its Provider, then passes it
 * to DressModule.provideDressModel and checks that the result is not null. Whether each get sees a
 * new DressModel is decided by the Provider, not by this class.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.DressListContract;
import com.xm98.mine.model.DressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDressPresenterFactory implements Factory<DressListContract.DressListModel> {
  private final DressModule module;

  private final Provider<DressModel> modelProvider;

  public ProvideDressPresenterFactory(DressModule module,
      Provider<DressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DressListContract.DressListModel get() {
    // modelProvider.get runs before the module method, so a failure while building DressModel
    // surfaces here before the module is called.
    return provideDressPresenter(module, modelProvider.get());
  }

  public static ProvideDressPresenterFactory create(DressModule module,
      Provider<DressModel> modelProvider) {
    return new ProvideDressPresenterFactory(module, modelProvider);
  }

  public static DressListContract.DressListModel provideDressPresenter(DressModule instance,
      DressModel model) {
    return Preconditions.checkNotNull(instance.provideDressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
