/*
 * Keeps the request view given by the captcha screen and exposes it plus the concrete captcha
 * model under the shared RequestContract types, both activity-scoped.
 */
package com.xm98.account.di.module;

import com.xm98.account.model.SendCaptchaModel;
import com.xm98.common.contract.RequestContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SendCaptchaModule {

  private RequestContract.View sendCaptchaView;

  public SendCaptchaModule(RequestContract.View sendCaptchaView) {
    this.sendCaptchaView = sendCaptchaView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RequestContract.View provideSendCaptchaView() {
    return sendCaptchaView;
  }

  @com.jess.arms.di.scope.ActivityScope
  @Provides
  RequestContract.Model provideSendCaptchaModel(SendCaptchaModel model) {
    return model;
  }
}
