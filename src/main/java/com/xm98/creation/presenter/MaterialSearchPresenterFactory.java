/*
 * Builds MaterialSearchPresenter objects for Dagger. get() reads the model provider and then the
 * view provider, and passes both values to the presenter constructor through newInstance. No
 * fields are set after construction, so the presenter is complete once newInstance returns.
 */
package com.xm98.creation.presenter;

import com.xm98.creation.bean.WorksSearchVo;
import com.xm98.creation.contract.VoiceTabListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialSearchPresenterFactory implements Factory<MaterialSearchPresenter> {
  /**
   * get() reads this provider once per call, so whether two presenters share a model depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<VoiceTabListContract.VoiceTabListModel> modelProvider;

  private final Provider<VoiceTabListContract.VoiceTabListView<WorksSearchVo>> dataSourceProvider;

  public MaterialSearchPresenterFactory(
      Provider<VoiceTabListContract.VoiceTabListModel> modelProvider, Provider<VoiceTabListContract.VoiceTabListView<WorksSearchVo>> dataSourceProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
  }


  public static MaterialSearchPresenterFactory create(
      Provider<VoiceTabListContract.VoiceTabListModel> modelProvider, Provider<VoiceTabListContract.VoiceTabListView<WorksSearchVo>> dataSourceProvider) {
    return new MaterialSearchPresenterFactory(modelProvider, dataSourceProvider);
  }

  /**
   * Static, so code that already holds plain values can build a presenter without providers. get()
   * goes through this method, so both paths build the presenter the same way.
   */
  public static MaterialSearchPresenter newInstance(VoiceTabListContract.VoiceTabListModel model, VoiceTabListContract.VoiceTabListView<WorksSearchVo> dataSource) {
    return new MaterialSearchPresenter(model, dataSource);
  }

  @Override
  public MaterialSearchPresenter get() {
    // The argument order is model first, then view, matching the presenter constructor's parameter
    // order.
    return newInstance(modelProvider.get(), dataSourceProvider.get());
  }

}
