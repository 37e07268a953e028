/*
 * Dagger factory for the UserListModel binding from UserListContract, served by
 * PerfectMateListModule. get fetches a PerfectMateListModel and returns the module's bindModel
 * result.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UserListContract.UserListModel;
import com.xm98.mine.model.PerfectMateListModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class PerfectMateListPresenterFactory implements Factory<UserListModel> {
  private final PerfectMateListModule module;

  private final Provider<PerfectMateListModel> modelProvider;

  public PerfectMateListPresenterFactory(PerfectMateListModule module,
      Provider<PerfectMateListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PerfectMateListPresenterFactory create(PerfectMateListModule module,
      Provider<PerfectMateListModel> modelProvider) {
    return new PerfectMateListPresenterFactory(module, modelProvider);
  }

  /**
   * Static form of the binding. A null return from bindModel throws NullPointerException with the
   * given message instead of reaching consumers.
   */
  public static UserListModel providePerfectMateListPresenter(PerfectMateListModule instance,
      PerfectMateListModel perfectMateListModel) {
    return checkNotNull(instance.bindModel(perfectMateListModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListModel get() {
    // The provider is consulted on each call, so its scoping decides whether one
    // PerfectMateListModel is shared.
    return providePerfectMateListPresenter(module, modelProvider.get());
  }
}
