/*
 * Fills two presenters of a ChangePwdActivity. The ChangePwdPresenter goes into the base presenter
 * field through BaseActivity_MembersInjector, and a SendCaptchaPresenter goes into the activity's
 * captchaPresenter field. The constructor and create only store both providers.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.SendCaptchaPresenter;
import com.xm98.mine.presenter.ChangePwdPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePwdActivityInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresenter> presenterProvider;

  private final Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider;

  public ChangePwdActivityInjector(Provider<ChangePwdPresenter> presenterProvider,
      Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.sendCaptchaPresenterProvider = sendCaptchaPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(
      Provider<ChangePwdPresenter> presenterProvider,
      Provider<SendCaptchaPresenter> sendCaptchaPresenterProvider) {
    return new ChangePwdActivityInjector(presenterProvider, sendCaptchaPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the base presenter is set, so by the end of injectMembers both presenter fields
    // are filled.
    injectSendCaptchaPresenter(instance, sendCaptchaPresenterProvider.get());
  }

  /**
   * Being static, this can be called with a presenter built elsewhere, without a provider. It
   * writes straight into the captchaPresenter field and does not check for null.
   */
  @InjectedFieldSignature("com.xm98.mine.ui.activity.ChangePwdActivity.mSendCaptchaPresenter")
  public static void injectSendCaptchaPresenter(ChangePwdActivity instance,
      SendCaptchaPresenter sendCaptchaPresenter) {
    instance.captchaPresenter = sendCaptchaPresenter;
  }
}
