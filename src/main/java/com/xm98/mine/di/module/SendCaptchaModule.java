/*
 * Dagger module for sending a captcha that returns the RequestContract.View given to its
 * constructor and exposes SendCaptchaModel as RequestContract.Model, both activity-scoped.
 */
package com.xm98.mine.di.module;

import com.xm98.common.contract.RequestContract;
import com.xm98.mine.model.SendCaptchaModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SendCaptchaModule {

  private RequestContract.View view;

  public SendCaptchaModule(RequestContract.View view) {
    this.view = view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  RequestContract.View provideSendCaptcha() {
    return view;
  }

  @Provides
  @com.jess.arms.di.scope.ActivityScope
  RequestContract.Model bindSendCaptcha(SendCaptchaModel model) {
    return model;
  }
}
