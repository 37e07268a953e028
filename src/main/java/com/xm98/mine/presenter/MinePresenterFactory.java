/*
 * Creates MinePresenter from the shared user contract model and view; there are no fields to
 * inject, so get() only reads the two providers and calls newInstance.
 */
package com.xm98.mine.presenter;

import com.xm98.common.contract.UserContract2.UserContractModel;
import com.xm98.common.contract.UserContract2.UserContractView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final Provider<UserContractModel> modelProvider;

  private final Provider<UserContractView> viewProvider;

  public MinePresenterFactory(
      Provider<UserContractModel> modelProvider, Provider<UserContractView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call reads both providers and builds a new presenter, so the factory itself keeps no
    // instance.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static MinePresenterFactory create(
      Provider<UserContractModel> modelProvider, Provider<UserContractView> viewProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider);
  }

  /**
   * Lets callers build the presenter without providers.
   */
  public static MinePresenter newInstance(UserContractModel model, UserContractView view) {
    return new MinePresenter(model, view);
  }
}
