/*
 * Supplies CommonContract.CommonModel: get() obtains a DressMineModel from its provider and hands
 * it to DressMineModule.provideDressMineModel through the static provide method. The factory holds
 * no result itself, so each get() asks the provider and module again.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.CommonContract;
import com.xm98.mine.model.DressMineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DressMinePresenterFactory implements Factory<CommonContract.CommonModel> {
  private final DressMineModule module;

  private final Provider<DressMineModel> dressMineModelProvider;

  public DressMinePresenterFactory(DressMineModule module,
      Provider<DressMineModel> dressMineModelProvider) {
    this.module = module;
    this.dressMineModelProvider = dressMineModelProvider;
  }

  public static DressMinePresenterFactory create(DressMineModule module,
      Provider<DressMineModel> dressMineModelProvider) {
    return new DressMinePresenterFactory(module, dressMineModelProvider);
  }

  public static CommonContract.CommonModel provideDressMinePresenter(DressMineModule module,
      DressMineModel dressMineModel) {
    // The module returns the model it is given, so this check only trips when the provider yields
    // null, throwing NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDressMineModel(dressMineModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommonContract.CommonModel get() {
    return provideDressMinePresenter(module, dressMineModelProvider.get());
  }
}
