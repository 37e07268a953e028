/*
 * Factory for the HeadDressCategoryModel. get takes a HeadDressTabModel from its Provider and
 * passes it through HeadDressModule.provideTabModel, which returns the same object. Since that
 * method is a pass-through, the null check fails only if the Provider itself yields null.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.HeadDressCategoryContract;
import com.xm98.mine.model.HeadDressTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHeadDressTabPresenterFactory implements Factory<HeadDressCategoryContract.HeadDressCategoryModel> {
  private final HeadDressModule module;

  private final Provider<HeadDressTabModel> modelProvider;

  public ProvideHeadDressTabPresenterFactory(HeadDressModule module,
      Provider<HeadDressTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HeadDressCategoryContract.HeadDressCategoryModel get() {
    return provideHeadDressTabPresenter(module, modelProvider.get());
  }

  public static ProvideHeadDressTabPresenterFactory create(HeadDressModule module,
      Provider<HeadDressTabModel> modelProvider) {
    return new ProvideHeadDressTabPresenterFactory(module, modelProvider);
  }

  public static HeadDressCategoryContract.HeadDressCategoryModel provideHeadDressTabPresenter(
      HeadDressModule instance, HeadDressTabModel model) {
    // Static form runs the same module call and null check for a caller that already holds a
    // HeadDressTabModel.
    return Preconditions.checkNotNull(instance.provideTabModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
