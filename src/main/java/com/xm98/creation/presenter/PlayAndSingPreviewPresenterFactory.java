/*
 * Builds PlayAndSingPreviewPresenter objects for Dagger from a CreationStatusModel and a
 * CreationStatusView. get() reads each stored provider once and passes the values through
 * newInstance into the constructor. Nothing is injected after the constructor returns.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.contract.CreationStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayAndSingPreviewPresenterFactory implements Factory<PlayAndSingPreviewPresenter> {
  private final Provider<CreationStatusContract.CreationStatusModel> modelProvider;

  /**
   * Supplies the view that the presenter receives as its second constructor argument. The field is
   * named dataSource but holds the view provider.
   */
  private final Provider<CreationStatusContract.CreationStatusView> dataSourceProvider;

  public PlayAndSingPreviewPresenterFactory(
      Provider<CreationStatusContract.CreationStatusModel> modelProvider, Provider<CreationStatusContract.CreationStatusView> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlayAndSingPreviewPresenter get() {
    // The model is read before the view on each call. Neither value is cached here.
    return newInstance(modelProvider.get(), dataSourceProvider.get());
  }

  public static PlayAndSingPreviewPresenterFactory create(
      Provider<CreationStatusContract.CreationStatusModel> modelProvider, Provider<CreationStatusContract.CreationStatusView> dataSourceProvider) {
    return new PlayAndSingPreviewPresenterFactory(modelProvider, dataSourceProvider);
  }

  /**
   * Static, so code that holds plain values can build the same presenter without providers. get()
   * delegates here, so the two paths cannot drift apart.
   */
  public static PlayAndSingPreviewPresenter newInstance(CreationStatusContract.CreationStatusModel model, CreationStatusContract.CreationStatusView dataSource) {
    return new PlayAndSingPreviewPresenter(model, dataSource);
  }

}
