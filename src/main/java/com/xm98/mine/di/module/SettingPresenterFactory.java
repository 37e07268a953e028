/*
 * Dagger factory for the SettingModel2 binding of SettingModule. Each get asks for a SettingModel
 * and returns the result of bindSettingModel.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.SettingContract;
import com.xm98.mine.model.SettingModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class SettingPresenterFactory implements Factory<SettingContract.SettingModel2> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingPresenterFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SettingPresenterFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingPresenterFactory(module, modelProvider);
  }

  /**
   * A null from bindSettingModel throws NullPointerException with the given message, so
   * SettingModel2 is never injected as null.
   */
  public static SettingContract.SettingModel2 provideSettingPresenter(SettingModule instance, SettingModel settingModel) {
    return checkNotNull(instance.bindSettingModel(settingModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingContract.SettingModel2 get() {
    // The provider runs on every get; whether the model is shared depends on its scope.
    return provideSettingPresenter(module, modelProvider.get());
  }
}
