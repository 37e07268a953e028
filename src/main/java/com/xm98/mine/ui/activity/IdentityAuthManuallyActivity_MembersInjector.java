/*
 * Dagger members injector for IdentityAuthManuallyActivity. It holds one provider for the
 * activity's presenter. Each injectMembers call takes an instance from that provider and passes it
 * to the shared base-activity injector, which stores it on the activity.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.IdentityAuthManuallyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityAuthManuallyActivity_MembersInjector implements MembersInjector<IdentityAuthManuallyActivity> {
  private final Provider<IdentityAuthManuallyPresenter> presenterProvider;

  public IdentityAuthManuallyActivity_MembersInjector(
      Provider<IdentityAuthManuallyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityAuthManuallyActivity> create(
      Provider<IdentityAuthManuallyPresenter> presenterProvider) {
    return new IdentityAuthManuallyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityAuthManuallyActivity instance) {
    // A presenter is fetched on every call, so the provider's binding scope decides whether
    // instances are shared between activities.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
