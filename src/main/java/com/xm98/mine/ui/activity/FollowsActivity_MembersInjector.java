/*
 * Dagger members injector for FollowsActivity. On every injectMembers call it takes a presenter
 * from its provider and passes it to the shared base-activity injector to be stored.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.FollowsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowsActivity_MembersInjector implements MembersInjector<FollowsActivity> {
  private final Provider<FollowsPresenter> presenterProvider;

  public FollowsActivity_MembersInjector(Provider<FollowsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowsActivity> create(
      Provider<FollowsPresenter> presenterProvider) {
    return new FollowsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowsActivity instance) {
    // Because get() runs on each call, the provider's scope decides whether repeated injections
    // reuse one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
