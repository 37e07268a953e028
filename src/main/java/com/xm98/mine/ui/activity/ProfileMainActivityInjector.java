/*
 * Fills two presenters of a ProfileMainActivity. The ProfileMainPresenter goes into the base
 * presenter field through BaseActivity_MembersInjector, and a UserOperationPresenter goes into the
 * activity's operationPresenter field. The constructor and create only store both providers.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.mine.presenter.ProfileMainPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileMainActivityInjector implements MembersInjector<ProfileMainActivity> {
  private final Provider<ProfileMainPresenter> presenterProvider;

  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public ProfileMainActivityInjector(Provider<ProfileMainPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static MembersInjector<ProfileMainActivity> create(
      Provider<ProfileMainPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new ProfileMainActivityInjector(presenterProvider, operationPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the base presenter is set, so by the end of injectMembers both presenter fields
    // are filled.
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  /**
   * Being static, this can be called with a presenter built elsewhere, without a provider. It
   * writes straight into operationPresenter and does not check for null.
   */
  @InjectedFieldSignature("com.xm98.mine.ui.activity.ProfileMainActivity.mOperationPresenter")
  public static void injectOperationPresenter(ProfileMainActivity instance,
      UserOperationPresenter operationPresenter) {
    instance.operationPresenter = operationPresenter;
  }
}
