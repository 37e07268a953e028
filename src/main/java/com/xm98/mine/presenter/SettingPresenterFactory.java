/*
 * Creates SettingPresenter objects from a setting model and view. get() asks each provider once
 * per call and hands both values to the constructor through newInstance. No fields are set
 * afterwards, so the two constructor arguments are all this factory supplies.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.SettingModel2> modelProvider;

  private final Provider<SettingContract.SettingView> viewProvider;

  public SettingPresenterFactory(Provider<SettingContract.SettingModel2> modelProvider,
      Provider<SettingContract.SettingView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each call builds a new presenter. A provider that throws stops construction before any
    // presenter exists.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SettingPresenterFactory create(Provider<SettingContract.SettingModel2> modelProvider,
      Provider<SettingContract.SettingView> viewProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider);
  }

  public static SettingPresenter newInstance(SettingContract.SettingModel2 model,
      SettingContract.SettingView view) {
    return new SettingPresenter(model, view);
  }
}
