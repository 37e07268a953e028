/*
 * Serves the message list screen. The other data methods wrap MsgApiService calls with
 * ResponseTransformer, while loadConversations reads conversations from the IM client through
 * ChatManager. That read is wrapped in Observable.create with a ConversationListCallback. The
 * callback emits the filtered list on success, and otherwise reports to the presenter and
 * completes without emitting.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.TargetUser;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.im.ChatManager;
import com.xm98.msg.bean.CoupleInfo;
import com.xm98.msg.contract.ConversationContract;
import com.xm98.msg.model.api.MsgApiService;
import com.xm98.msg.presenter.MsgPresenter;

import io.reactivex.Observable;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description: 消息逻辑处理</p>
 */
@com.jess.arms.di.scope.FragmentScope
public class MsgModel extends BaseModel implements ConversationContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> isMsgAllowed() {
        // The server answer arrives as a Boolean after ResponseTransformer.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getMatchStatus().compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ArrayList<CoupleInfo>> getCoupleInfos() {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getLineUserInfo().compose(new ResponseTransformer<>());
    }

    /**
     * No work happens until subscription. Each subscription makes a new getConversationList call
     * with its own callback. pageNum reaches the presenter only as the request id on empty or
     * failed loads.
     */
    @Override
    public Observable<List<Conversation>> loadConversations(int pageNum,
                                                            int pageSize,
                                                            long lastUpdateTime,
                                                            MsgPresenter presenter) {
        final Observable<List<Conversation>> p = Observable.create(e -> ChatManager.getConversationList(new ConversationListCallback(this, presenter, pageNum, e)));
        return p;
    }

    @Override
    public Observable<LinkedTreeMap<String, Integer>> getConversationTags(int uid, int count) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getMatchConfig(uid, count).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<TargetUser> getTargetUser(String userId) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getUserChatInfo(userId).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the parent cleanup, so the model stops holding the
        // Application once its fragment scope ends.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<String> getRongToken() {
        // Fetched from the server on every subscription; nothing here caches the token.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getRongyunToken().compose(new ResponseTransformer<>());
    }
}
