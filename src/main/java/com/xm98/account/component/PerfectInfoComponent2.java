package com.xm98.account.component;

import com.xm98.account.di.module.PerfectInfoModule;
import com.xm98.account.di.module.SendCaptchaModule;
import com.xm98.account.di.module.ThirdLoginModule;
import com.xm98.account.ui.activity.PerfectInfoActivity;

import dagger.Component;

/**
 * Profile-completion screen reuses the captcha and third-party login modules next to its own.
 */
@com.jess.arms.b.c.a_2
@Component(dependencies = com.jess.arms.b.a.a_2.class, modules = {PerfectInfoModule.class,
    SendCaptchaModule.class, ThirdLoginModule.class})
public interface PerfectInfoComponent2 {
  void inject(PerfectInfoActivity activity);
}
