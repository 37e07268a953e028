/*
 * Dagger module for activity scope. It keeps the UserInfoEditView handed to its constructor and
 * returns it from provideView. provideModel passes through a Dagger-built EditProfileModel as the
 * UserInfoEditModel, so the two bindings share nothing but scope.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.model.EditProfileModel;

import dagger.Module;
import dagger.Provides;

/**
 * 完善信息个人信息编辑界面
 */
@Module
public class PerfectProfileModule {
    private UserInfoEditContract.UserInfoEditView view;

    public PerfectProfileModule(UserInfoEditContract.UserInfoEditView view) {
        this.view = view;
    }

    @Provides
    @com.jess.arms.di.scope.ActivityScope
    UserInfoEditContract.UserInfoEditView provideView() {
        return view;
    }


    @Provides
    @com.jess.arms.di.scope.ActivityScope
    UserInfoEditContract.UserInfoEditModel provideModel(EditProfileModel model) {
        return model;
    }


}
