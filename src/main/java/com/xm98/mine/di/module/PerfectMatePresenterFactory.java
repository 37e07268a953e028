/*
 * Dagger factory for the PerfectMateModel2 binding of PerfectMateModule. get pulls a
 * PerfectMateModel from its provider and returns what the module's bindModel produces.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.PerfectMateContract.PerfectMateModel2;
import com.xm98.mine.model.PerfectMateModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class PerfectMatePresenterFactory implements Factory<PerfectMateModel2> {
  private final PerfectMateModule module;

  private final Provider<PerfectMateModel> modelProvider;

  public PerfectMatePresenterFactory(PerfectMateModule module,
      Provider<PerfectMateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PerfectMatePresenterFactory create(PerfectMateModule module,
      Provider<PerfectMateModel> modelProvider) {
    return new PerfectMatePresenterFactory(module, modelProvider);
  }

  /**
   * This static path can be used without a factory. checkNotNull turns a null bindModel result
   * into NullPointerException with the given message.
   */
  public static PerfectMateModel2 providePerfectMatePresenter(PerfectMateModule instance,
      PerfectMateModel perfectMateModel) {
    return checkNotNull(instance.bindModel(perfectMateModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PerfectMateModel2 get() {
    // Each call hits the provider again, so model reuse follows that provider's scope.
    return providePerfectMatePresenter(module, modelProvider.get());
  }
}
