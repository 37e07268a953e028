/*
 * Builds a PerfectMatePresenter from a PerfectMateModel2 model and a PerfectMateView, with no
 * field injection afterwards. get() is simply newInstance over the two provider values.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.PerfectMateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectMatePresenterFactory implements Factory<PerfectMatePresenter> {
  private final Provider<PerfectMateContract.PerfectMateModel2> modelProvider;

  private final Provider<PerfectMateContract.PerfectMateView> viewProvider;

  public PerfectMatePresenterFactory(
      Provider<PerfectMateContract.PerfectMateModel2> modelProvider,
      Provider<PerfectMateContract.PerfectMateView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static PerfectMatePresenterFactory create(
      Provider<PerfectMateContract.PerfectMateModel2> modelProvider,
      Provider<PerfectMateContract.PerfectMateView> viewProvider) {
    return new PerfectMatePresenterFactory(modelProvider, viewProvider);
  }

  public static PerfectMatePresenter newInstance(PerfectMateContract.PerfectMateModel2 model,
      PerfectMateContract.PerfectMateView rootView) {
    return new PerfectMatePresenter(model, rootView);
  }

  @Override
  public PerfectMatePresenter get() {
    // Nothing is set after construction, so the model and view passed here are the only objects
    // this factory gives the presenter.
    return newInstance(modelProvider.get(), viewProvider.get());
  }
}
