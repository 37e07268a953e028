/*
 * Dagger module for the change-password screen. It keeps the AuthView passed in and provides it,
 * together with an injected ChangePwdModel exposed as AuthModel.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.AuthContract.AuthModel;
import com.xm98.mine.contract.AuthContract.AuthView;
import com.xm98.mine.model.ChangePwdModel;

import dagger.Module;
import dagger.Provides;

/**
 *
 * 修改密码
 *
 */
@Module
public class ChangePwdModule {

    private AuthView view;

    public ChangePwdModule(AuthView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthView provideChangePwdView() {
        return view;
    }

    @ActivityScope
    @Provides
    AuthModel provideChangePwdPresenter(ChangePwdModel model) {
        // The incoming model is returned as is; only its static type changes to AuthModel.
        return model;
    }

}
