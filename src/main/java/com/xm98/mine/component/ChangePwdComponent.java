/*
 * Dagger component for ChangePwdActivity that combines three modules, ChangePwdModule,
 * SendCaptchaModule and ValidateParamsModule, with the AppComponent dependency; inject fills the
 * activity's injectable members from that graph.
 */
package com.xm98.mine.component;

import com.xm98.mine.di.module.ChangePwdModule;
import com.xm98.mine.di.module.SendCaptchaModule;
import com.xm98.mine.di.module.ValidateParamsModule;
import com.xm98.mine.ui.activity.ChangePwdActivity;

import dagger.Component;

/**
 * <pre>
 * desc   设置/ 修改密码 Component
 * </pre>
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = {
        ChangePwdModule.class
        , SendCaptchaModule.class
        , ValidateParamsModule.class
}
        , dependencies = com.jess.arms.di.component.AppComponent.class)
public interface ChangePwdComponent {

    void inject(ChangePwdActivity changePwdActivity);
}
