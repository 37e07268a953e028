/*
 * Builds ThirdLoginPresenter objects from a model and a view only. Unlike the other presenter
 * factories here, it has no field setters to run after the constructor.
 */
package com.xm98.account.presenter;

import com.xm98.account.contract.ThirdLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdLoginPresenterFactory implements Factory<ThirdLoginPresenter> {
  private final Provider<ThirdLoginContract.Model> modelProvider;

  private final Provider<ThirdLoginContract.ThirdLoginView> rootViewProvider;

  public ThirdLoginPresenterFactory(
      Provider<ThirdLoginContract.Model> modelProvider,
      Provider<ThirdLoginContract.ThirdLoginView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ThirdLoginPresenter get() {
    // A new presenter on every call, and each one carries its own new authListener instance from
    // the field initializer.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ThirdLoginPresenterFactory create(Provider<ThirdLoginContract.Model> modelProvider,
      Provider<ThirdLoginContract.ThirdLoginView> rootViewProvider) {
    return new ThirdLoginPresenterFactory(modelProvider, rootViewProvider);
  }

  public static ThirdLoginPresenter newInstance(ThirdLoginContract.Model model, ThirdLoginContract.ThirdLoginView rootView) {
    return new ThirdLoginPresenter(model, rootView);
  }
}
