/*
 * Dagger factory that hands out the RequestContract.View stored in SendCaptchaModule, calling
 * provideSendCaptcha each time and turning a null view into a NullPointerException.
 */
package com.xm98.mine.di.module;

import com.xm98.common.contract.RequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaptchaViewFactory implements Factory<RequestContract.View> {
  private final SendCaptchaModule module;

  public CaptchaViewFactory(SendCaptchaModule module) {
    this.module = module;
  }

  public static CaptchaViewFactory create(SendCaptchaModule module) {
    return new CaptchaViewFactory(module);
  }

  public static RequestContract.View provideSendCaptchaView(SendCaptchaModule instance) {
    RequestContract.View instance2 = instance.provideSendCaptcha();
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestContract.View get() {
    // Holds no state apart from the module, so each call returns whatever view the module
    // currently holds.
    return provideSendCaptchaView(module);
  }
}
