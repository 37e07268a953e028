/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, combines
 * PaymentModule and GotoPayModule, and injects PaymentActivity.
 */
package com.xm98.mine.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.di.module.GotoPayModule;
import com.xm98.mine.di.module.PaymentModule;
import com.xm98.mine.ui.activity.PaymentActivity;

import dagger.Component;

/**
 * 支付
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {PaymentModule.class, GotoPayModule.class})
public interface PaymentComponent {
    // The only member-injection entry point, with no provision methods exposed to other
    // components.
    void inject(PaymentActivity activity);
}
