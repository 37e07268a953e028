/*
 * Dagger members injector for FansSearchListActivity. It holds a single presenter provider. Each
 * injectMembers call fetches a presenter from it and passes it to the base-activity injector,
 * which sets the activity's presenter field.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.FansSearchListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansSearchListActivity_MembersInjector implements MembersInjector<FansSearchListActivity> {
  private final Provider<FansSearchListPresenter> presenterProvider;

  public FansSearchListActivity_MembersInjector(
      Provider<FansSearchListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FansSearchListActivity> create(
      Provider<FansSearchListPresenter> presenterProvider) {
    return new FansSearchListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FansSearchListActivity instance) {
    // This is the only member set here, so any other fields on the activity stay as they were.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
