/*
 * Activity-scoped Dagger module that exposes the system-message view given to its constructor and
 * binds MsgSystemModel as the system-message model, returning both unchanged.
 */
package com.xm98.msg.di;

import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.model.MsgSystemModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgSystemModule {

    private SystemMsgContract.View systemList;

    public MsgSystemModule(SystemMsgContract.View systemList){
        this.systemList = systemList;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SystemMsgContract.View provideSystemList(){
        return systemList;
    }
    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SystemMsgContract.Model provideSystemModel(MsgSystemModel model){
        return model;
    }
}
