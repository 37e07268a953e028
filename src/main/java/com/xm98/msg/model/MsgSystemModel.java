package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.d.k_2;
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
@a_2
public class MsgSystemModel extends BaseModel implements SystemMsgContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MsgSystemModel(k_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<MsgSystem>> getSystemMsgs(int uid) {
        // Unlike the other models, this result is not passed through ResponseTransformer, so the
        // service's observable is returned as is.
        return a_5.a(MsgApiService.class).getSystemNotifications(uid);
    }

    @Override
    public void onDestroy() {
        // Clears injected fields after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
