/*
 * Dagger factory that supplies RequestContract.Model by passing a SendCaptchaModel from its
 * provider through SendCaptchaModule.bindSendCaptcha. The static method does the binding and the
 * null check, and get only gathers the arguments.
 */
package com.xm98.mine.di.module;

import com.xm98.common.contract.RequestContract;
import com.xm98.mine.model.SendCaptchaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendCaptchaFactory implements Factory<RequestContract.Model> {
  private final SendCaptchaModule module;

  private final Provider<SendCaptchaModel> sendCaptchaModelProvider;

  public SendCaptchaFactory(SendCaptchaModule module,
      Provider<SendCaptchaModel> sendCaptchaModelProvider) {
    this.module = module;
    this.sendCaptchaModelProvider = sendCaptchaModelProvider;
  }

  public static SendCaptchaFactory create(SendCaptchaModule module,
      Provider<SendCaptchaModel> sendCaptchaModelProvider) {
    return new SendCaptchaFactory(module, sendCaptchaModelProvider);
  }

  public static RequestContract.Model provideSendCaptchaModel(SendCaptchaModule instance,
      SendCaptchaModel model) {
    RequestContract.Model instance2 = instance.bindSendCaptcha(model);
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance2, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestContract.Model get() {
    // Pairs with CaptchaViewFactory on the same module type, and the model provider is read on
    // every call.
    return provideSendCaptchaModel(module, sendCaptchaModelProvider.get());
  }
}
