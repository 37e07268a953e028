/*
 * Sets the presenter on an AllUserSearchActivity by taking one AllUserSearchPresenter from the
 * stored provider and handing it to BaseActivity_MembersInjector.injectMPresenter; create and the
 * constructor build the same injector.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.home.presenter.AllUserSearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllUserSearchActivity_MembersInjector implements MembersInjector<AllUserSearchActivity> {
  /**
   * Stores the provider, not a presenter, so each injectMembers call asks it again through get().
   */
  private final Provider<AllUserSearchPresenter> presenter;

  public AllUserSearchActivity_MembersInjector(Provider<AllUserSearchPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<AllUserSearchActivity> create(
      Provider<AllUserSearchPresenter> presenter) {
    return new AllUserSearchActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(AllUserSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}
