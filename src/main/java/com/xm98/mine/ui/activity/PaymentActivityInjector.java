/*
 * Fills two presenters of a PaymentActivity. The PaymentPresenter goes into the base presenter
 * field through BaseActivity_MembersInjector, and a GotoPayPresenter goes into the activity's
 * gotoPayPresenter field. The constructor and create only store both providers.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.mine.presenter.GotoPayPresenter;
import com.xm98.mine.presenter.PaymentPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentActivityInjector implements MembersInjector<PaymentActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  private final Provider<GotoPayPresenter> gotoPayPresenterProvider;

  public PaymentActivityInjector(Provider<PaymentPresenter> presenterProvider,
      Provider<GotoPayPresenter> gotoPayPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.gotoPayPresenterProvider = gotoPayPresenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<PaymentPresenter> presenterProvider,
      Provider<GotoPayPresenter> gotoPayPresenterProvider) {
    return new PaymentActivityInjector(presenterProvider, gotoPayPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the base presenter is set, so by the end of injectMembers both presenters are in
    // place.
    injectGotoPayPresenter(instance, gotoPayPresenterProvider.get());
  }

  /**
   * Being static, this can be called with a presenter built elsewhere. It assigns the field
   * directly and does not check for null.
   */
  @InjectedFieldSignature("com.xm98.mine.ui.activity.PaymentActivity.mGotoPayPresenter")
  public static void injectGotoPayPresenter(PaymentActivity instance,
      GotoPayPresenter gotoPayPresenter) {
    instance.gotoPayPresenter = gotoPayPresenter;
  }
}
