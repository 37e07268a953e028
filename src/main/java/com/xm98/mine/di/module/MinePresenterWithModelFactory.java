/*
 * Provides UserContract2.UserContractModel: get() draws a MineModel from its provider and hands it
 * to MineModule.bindModel through the static provide method, which refuses a null result. The
 * factory caches nothing, so each get() calls both again.
 */
package com.xm98.mine.di.module;

import com.xm98.common.model.MineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePresenterWithModelFactory implements Factory<com.xm98.common.contract.UserContract2.UserContractModel> {
  private final MineModule module;

  private final Provider<MineModel> mineModelProvider;

  public MinePresenterWithModelFactory(MineModule module, Provider<MineModel> mineModelProvider) {
    this.module = module;
    this.mineModelProvider = mineModelProvider;
  }

  public static MinePresenterWithModelFactory create(MineModule module,
      Provider<MineModel> mineModelProvider) {
    return new MinePresenterWithModelFactory(module, mineModelProvider);
  }

  public static com.xm98.common.contract.UserContract2.UserContractModel provideMinePresenter(MineModule module,
      MineModel mineModel) {
    return Preconditions.checkNotNull(module.bindModel(mineModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.xm98.common.contract.UserContract2.UserContractModel get() {
    // The provider runs first, so the module never sees a MineModel that failed to build.
    return provideMinePresenter(module, mineModelProvider.get());
  }
}
