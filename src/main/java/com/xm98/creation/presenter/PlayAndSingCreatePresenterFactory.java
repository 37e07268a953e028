/*
 * Builds PlayAndSingCreatePresenter objects for Dagger from an InstrumentModel and an
 * InstrumentView2. get() reads each stored provider once per call and passes the values through
 * newInstance into the constructor. No member injection follows construction.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.InstrumentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAndSingCreatePresenterFactory implements Factory<PlayAndSingCreatePresenter> {
  private final Provider<InstrumentContract.InstrumentModel> modelProvider;

  private final Provider<InstrumentContract.InstrumentView2> dataSourceProvider;

  public PlayAndSingCreatePresenterFactory(
      Provider<InstrumentContract.InstrumentModel> modelProvider, Provider<InstrumentContract.InstrumentView2> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlayAndSingCreatePresenter get() {
    // Both providers are read again on each call, so this factory keeps no presenter between
    // calls.
    return newInstance(modelProvider.get(), dataSourceProvider.get());
  }

  public static PlayAndSingCreatePresenterFactory create(
      Provider<InstrumentContract.InstrumentModel> modelProvider, Provider<InstrumentContract.InstrumentView2> dataSourceProvider) {
    return new PlayAndSingCreatePresenterFactory(modelProvider, dataSourceProvider);
  }

  /**
   * Static, so code that holds plain values can skip the providers. The constructor call lives
   * only here, so a change to its signature means changing this method and its callers.
   */
  public static PlayAndSingCreatePresenter newInstance(InstrumentContract.InstrumentModel model, InstrumentContract.InstrumentView2 dataSource) {
    return new PlayAndSingCreatePresenter(model, dataSource);
  }

}
