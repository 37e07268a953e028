package com.xm98.account.component;

import com.xm98.account.di.module.SendCaptchaModule;

import dagger.Component;

/**
 * Declares no members, so builder module setters are no-ops.
 */
@com.jess.arms.b.c.a_2
@Component(
    dependencies = com.jess.arms.b.a.a_2.class,
    modules = SendCaptchaModule.class
)
public interface SendCaptchaComponent {
}
