/*
 * Creates DressMinePresenter objects from a common model and view. get() asks each provider once
 * per call and hands both values to the constructor through newInstance. No fields are set
 * afterwards, so the constructor arguments are the only input from this factory.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.CommonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressMinePresenterFactory implements Factory<DressMinePresenter> {
  private final Provider<CommonContract.CommonModel> modelProvider;

  private final Provider<CommonContract.CommonView> viewProvider;

  public DressMinePresenterFactory(Provider<CommonContract.CommonModel> modelProvider,
      Provider<CommonContract.CommonView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DressMinePresenter get() {
    // Each call builds a new presenter from whatever the providers return at that moment.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static DressMinePresenterFactory create(
      Provider<CommonContract.CommonModel> modelProvider,
      Provider<CommonContract.CommonView> viewProvider) {
    return new DressMinePresenterFactory(modelProvider, viewProvider);
  }

  public static DressMinePresenter newInstance(CommonContract.CommonModel model,
      CommonContract.CommonView view) {
    return new DressMinePresenter(model, view);
  }
}
