package com.xm98.mine.di.module;

import com.xm98.mine.contract.LevelContract.LevelResultModel;
import com.xm98.mine.model.LevelModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

/**
 * Dagger factory binding LevelModel as LevelResultModel through LevelModule.
 */
public final class LevelPresenterFactory implements Factory<LevelResultModel> {
  private final LevelModule module;

  private final Provider<LevelModel> modelProvider;

  public LevelPresenterFactory(LevelModule module, Provider<LevelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LevelPresenterFactory create(LevelModule module, Provider<LevelModel> modelProvider) {
    return new LevelPresenterFactory(module, modelProvider);
  }

  public static LevelResultModel provideLevelPresenter(LevelModule instance, LevelModel levelModel) {
    // A null from bindModel throws NullPointerException with the given message instead of being
    // injected.
    return checkNotNull(instance.bindModel(levelModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LevelResultModel get() {
    // Each get pulls a fresh value from the provider and then passes it through the module.
    return provideLevelPresenter(module, modelProvider.get());
  }
}
