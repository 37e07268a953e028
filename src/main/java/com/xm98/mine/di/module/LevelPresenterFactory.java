/*
 * LevelPresenterFactory gets a LevelModel from its provider on each get, hands it to LevelModule's
 * bindModel, and returns the result only if it is non-null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.LevelContract.LevelModel2;
import com.xm98.mine.model.LevelModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Dagger factory binding LevelModel as LevelModel2 through LevelModule.
 */
public final class LevelPresenterFactory implements Factory<LevelModel2> {
  private final LevelModule module;

  private final Provider<LevelModel> modelProvider;

  public LevelPresenterFactory(LevelModule module, Provider<LevelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LevelPresenterFactory create(LevelModule module, Provider<LevelModel> modelProvider) {
    return new LevelPresenterFactory(module, modelProvider);
  }

  /**
   * The null check throws NullPointerException with the given message if bindModel yields null.
   */
  public static LevelModel2 provideLevelPresenter(LevelModule instance, LevelModel levelModel) {
    return checkNotNull(instance.bindModel(levelModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LevelModel2 get() {
    // Calling modelProvider.get each time means the provider's scope decides whether one
    // LevelModel is reused.
    return provideLevelPresenter(module, modelProvider.get());
  }
}
