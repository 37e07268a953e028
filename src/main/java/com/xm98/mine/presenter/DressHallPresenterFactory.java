/*
 * Creates DressHallPresenter objects from a DressShop model and view. get() fetches both from its
 * providers on each call and passes them to the constructor through newInstance. No field
 * injection follows, so the two constructor arguments are all this factory gives the presenter.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.DressShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressHallPresenterFactory implements Factory<DressHallPresenter> {
  private final Provider<DressShopContract.DressShopModel> modelProvider;

  private final Provider<DressShopContract.DressShopView> viewProvider;

  public DressHallPresenterFactory(Provider<DressShopContract.DressShopModel> modelProvider,
      Provider<DressShopContract.DressShopView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DressHallPresenter get() {
    // Java evaluates arguments left to right, so the model is read before the view. If either
    // provider throws, no presenter is returned.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static DressHallPresenterFactory create(
      Provider<DressShopContract.DressShopModel> modelProvider,
      Provider<DressShopContract.DressShopView> viewProvider) {
    return new DressHallPresenterFactory(modelProvider, viewProvider);
  }

  public static DressHallPresenter newInstance(DressShopContract.DressShopModel model,
      DressShopContract.DressShopView view) {
    return new DressHallPresenter(model, view);
  }
}
