/*
 * Builds SoulMatchPresenter objects from a match model and a match view, passed straight to the
 * constructor. Unlike MsgSystemPresenterFactory, get injects no fields afterwards, so the
 * presenter receives everything through its constructor.
 */
package com.xm98.msg.presenter;

import com.xm98.msg.contract.MatchContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SoulMatchPresenterFactory implements Factory<SoulMatchPresenter> {
  private final Provider<MatchContract.MatchModel> modelProvider;

  private final Provider<MatchContract.MatchView> dataSourceProvider;

  public SoulMatchPresenterFactory(Provider<MatchContract.MatchModel> modelProvider,
      Provider<MatchContract.MatchView> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SoulMatchPresenter get() {
    // Each get asks both providers again and returns a newly constructed presenter.
    return newInstance(modelProvider.get(), dataSourceProvider.get());
  }

  public static SoulMatchPresenterFactory create(Provider<MatchContract.MatchModel> modelProvider,
      Provider<MatchContract.MatchView> dataSourceProvider) {
    return new SoulMatchPresenterFactory(modelProvider, dataSourceProvider);
  }

  public static SoulMatchPresenter newInstance(MatchContract.MatchModel model, MatchContract.MatchView dataSource) {
    return new SoulMatchPresenter(model, dataSource);
  }
}
