/*
 * Dagger factory for the MineActionModel binding of TeenagerModeModule. get obtains a
 * TeenagerModeActivityModel from its provider and returns what the module's bindModel makes of it.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.MineActionContract.MineActionModel;
import com.xm98.mine.model.TeenagerModeActivityModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class TeenagerModePresenterFactory implements Factory<MineActionModel> {
  private final TeenagerModeModule module;

  private final Provider<TeenagerModeActivityModel> modelProvider;

  public TeenagerModePresenterFactory(TeenagerModeModule module,
      Provider<TeenagerModeActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TeenagerModePresenterFactory create(TeenagerModeModule module,
      Provider<TeenagerModeActivityModel> modelProvider) {
    return new TeenagerModePresenterFactory(module, modelProvider);
  }

  /**
   * This static variant needs no factory instance. checkNotNull throws NullPointerException with
   * the given message if bindModel returns null, so the MineActionModel binding cannot be null.
   */
  public static MineActionModel provideTeenagerModePresenter(TeenagerModeModule instance,
      TeenagerModeActivityModel teenagerModeActivityModel) {
    return checkNotNull(instance.bindModel(teenagerModeActivityModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineActionModel get() {
    // modelProvider.get is called on each invocation, so whether one TeenagerModeActivityModel is
    // reused depends on that provider's scope.
    return provideTeenagerModePresenter(module, modelProvider.get());
  }
}
