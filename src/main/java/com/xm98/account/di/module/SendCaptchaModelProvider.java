/*
 * Supplies RequestContract.Model by passing the concrete SendCaptchaModel from the given provider
 * through SendCaptchaModule. Each get() asks that provider for a model, so instance reuse depends
 * on how it is wrapped, and a null return from the module is rejected with a NullPointerException
 * carrying a message.
 */
package com.xm98.account.di.module;

import com.xm98.account.model.SendCaptchaModel;
import com.xm98.common.contract.RequestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendCaptchaModelProvider implements Factory<RequestContract.Model> {
  private final SendCaptchaModule module;

  private final Provider<SendCaptchaModel> model;

  public SendCaptchaModelProvider(SendCaptchaModule module, Provider<SendCaptchaModel> model) {
    this.module = module;
    this.model = model;
  }

  public static SendCaptchaModelProvider create(SendCaptchaModule module,
      Provider<SendCaptchaModel> model) {
    return new SendCaptchaModelProvider(module, model);
  }

  /**
   * Static form with the same null check, for a caller already holding a SendCaptchaModel.
   */
  public static RequestContract.Model provideSendCaptchaModel(SendCaptchaModule instance,
      SendCaptchaModel model) {
    return Preconditions.checkNotNull(instance.provideSendCaptchaModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestContract.Model get() {
    return provideSendCaptchaModel(module, model.get());
  }
}
