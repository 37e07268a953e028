/*
 * Returns the view held by SendCaptchaModule on each get(). It creates nothing, so repeated calls
 * give back the module's single stored view, and a null view throws NullPointerException with a
 * message instead of reaching a presenter.
 */
package com.xm98.account.di.module;

import com.xm98.common.contract.RequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendCaptchaViewProvider implements Factory<RequestContract.View> {
  private final SendCaptchaModule module;

  public SendCaptchaViewProvider(SendCaptchaModule module) {
    this.module = module;
  }

  public static SendCaptchaViewProvider create(SendCaptchaModule module) {
    return new SendCaptchaViewProvider(module);
  }

  public static RequestContract.View provideSendCaptchaView(SendCaptchaModule instance) {
    return Preconditions.checkNotNull(instance.provideSendCaptchaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestContract.View get() {
    return provideSendCaptchaView(module);
  }
}
