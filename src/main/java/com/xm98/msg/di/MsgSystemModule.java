package com.xm98.msg.di;

import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.model.MsgSystemModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgSystemModule {

    /**
     * Set once by the owning screen; every injection of the view returns this reference.
     */
    private SystemMsgContract.View2 systemList;

    public MsgSystemModule(SystemMsgContract.View2 systemList){
        this.systemList = systemList;
    }

    @com.jess.arms.b.c.a_2
    @Provides
    SystemMsgContract.View2 provideSystemList(){
        return systemList;
    }
    @com.jess.arms.b.c.a_2
    @Provides
    SystemMsgContract.Model provideSystemModel(MsgSystemModel model){
        return model;
    }
}
