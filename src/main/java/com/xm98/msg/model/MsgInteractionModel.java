/*
 * Data source for the interaction message list. Each call obtains the Retrofit MsgApiService from
 * the repository manager and returns an Observable for the presenter to subscribe to. The unread
 * check and both deletions pass the server reply through ResponseTransformer. markRead only clears
 * a local count and makes no server call. The injected Gson and Application references are cleared
 * in onDestroy.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.service.AccountService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.msg.bean.Msg;
import com.xm98.msg.contract.MsgListContract;
import com.xm98.msg.model.api.MsgApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description: 互动消息 (likes, comments, follows) and their deletion</p>
 */
@ActivityScope
public class MsgInteractionModel extends BaseModel implements MsgListContract.MsgListModel {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MsgInteractionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Msg>> getMsgList(int from) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getInteractionMsgs(from);
    }

    @Override
    public Observable<Boolean> checkUnread() {
        // Unread means the new-message list has at least one entry; an empty list maps to false.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getNewMessageCount()
                .compose(new ResponseTransformer<>())
                .map(list -> !list.isEmpty());
    }

    /** The server marks messages read when it lists them, so only the local unread count is cleared. */
    @Override
    public Observable<Boolean> markRead(String type) {
        // type must be an integer string, such as the "1" the interaction presenter passes.
        // Anything else makes Integer.parseInt throw NumberFormatException inside this call,
        // before any Observable is returned.
        AccountService.clearUnreadCount(Integer.parseInt(type));
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> deleteAll() {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).deleteMessagesAll().compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> deleteByIds(String ids) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).deleteMessagesByIds(ids).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
