/*
 * Builds a captcha-sending component whose only real input is AppComponent; it keeps no providers
 * and exposes no injection method, so the constructor ignores its argument. build throws
 * IllegalStateException when appComponent was never given, and the module setter only checks for
 * null.
 */
package com.xm98.account.component;

import com.xm98.account.di.module.SendCaptchaModule;

import dagger.internal.Preconditions;

public final class DaggerSendCaptchaComponent implements SendCaptchaComponent {
  private DaggerSendCaptchaComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public SendCaptchaComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSendCaptchaComponent(appComponent);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sendCaptchaModule(SendCaptchaModule sendCaptchaModule) {
      Preconditions.checkNotNull(sendCaptchaModule);
      return this;
    }

    /**
     * Rejects null immediately, so a missing component surfaces here rather than at build time.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
