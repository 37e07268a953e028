/*
 * Loads system messages for the system-message screen through MsgApiService.getSystemMsgs. Unlike
 * the other models here, it returns the service's Observable without ResponseTransformer, so the
 * service itself yields List<MsgSystem>. Gson and Application are field-injected after
 * construction and cleared on destroy.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.MsgSystem;
import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.model.api.MsgApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description: 系统消息</p>
 */
@ActivityScope
public class MsgSystemModel extends BaseModel implements SystemMsgContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MsgSystemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MsgSystem>> getSystemMsgs(int uid) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getSystemMsgs(uid);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
