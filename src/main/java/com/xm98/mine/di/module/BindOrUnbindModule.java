/*
 * Dagger module for the bind/unbind screen: it keeps the TaskRewardView passed to its constructor
 * and gives the component graph that same view, plus a BindOrUnbindModel exposed as
 * TaskRewardModel.
 */
package com.xm98.mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.mine.contract.TaskRewardContract;
import com.xm98.mine.model.BindOrUnbindModel;

import dagger.Module;
import dagger.Provides;

/**
 *
 * 绑定/解绑
 *
 */
@Module
public class BindOrUnbindModule {

    private TaskRewardContract.TaskRewardView view;

    public BindOrUnbindModule(TaskRewardContract.TaskRewardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskRewardContract.TaskRewardView provideBindOrUnbindView() {
        return view;
    }

    @ActivityScope
    @Provides
    TaskRewardContract.TaskRewardModel provideBindOrUnbindPresenter(BindOrUnbindModel model) {
        // No wrapping happens here. The graph hands in a BindOrUnbindModel that is already built,
        // and this method only exposes it as the contract type.
        return model;
    }

}
