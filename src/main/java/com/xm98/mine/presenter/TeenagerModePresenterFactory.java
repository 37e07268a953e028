/*
 * Creates TeenagerModePresenter from the mine action model and view; no field injection is needed,
 * so get() is newInstance over fresh provider values.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.MineActionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeenagerModePresenterFactory implements Factory<TeenagerModePresenter> {
  private final Provider<MineActionContract.MineActionModel> modelProvider;

  private final Provider<MineActionContract.MineActionView> viewProvider;

  public TeenagerModePresenterFactory(
      Provider<MineActionContract.MineActionModel> modelProvider,
      Provider<MineActionContract.MineActionView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TeenagerModePresenter get() {
    // Both providers are read on every call, and newInstance uses new, so each get() gives a
    // separate presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static TeenagerModePresenterFactory create(
      Provider<MineActionContract.MineActionModel> modelProvider,
      Provider<MineActionContract.MineActionView> viewProvider) {
    return new TeenagerModePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Static path for callers that already hold the model and view.
   */
  public static TeenagerModePresenter newInstance(MineActionContract.MineActionModel model,
      MineActionContract.MineActionView view) {
    return new TeenagerModePresenter(model, view);
  }
}
