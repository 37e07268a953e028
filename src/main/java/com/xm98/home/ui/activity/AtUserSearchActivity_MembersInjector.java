/*
 * Sets the presenter on an AtUserSearchActivity by taking one AtUserSearchPresenter from the
 * stored provider and passing it to BaseActivity_MembersInjector.injectMPresenter; the static
 * create only forwards to the constructor.
 */
package com.xm98.home.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.home.presenter.AtUserSearchPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AtUserSearchActivity_MembersInjector implements MembersInjector<AtUserSearchActivity> {
  private final Provider<AtUserSearchPresenter> presenter;

  public AtUserSearchActivity_MembersInjector(Provider<AtUserSearchPresenter> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<AtUserSearchActivity> create(
      Provider<AtUserSearchPresenter> presenter) {
    return new AtUserSearchActivity_MembersInjector(presenter);
  }

  @Override
  public void injectMembers(AtUserSearchActivity instance) {
    // A fresh get() runs on every call, so whether two activities share a presenter depends only
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
  }
}
