package com.xm98.msg.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.scope.FragmentScope;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;
import com.xm98.im.ChatManager;
import com.xm98.msg.bean.CoupleInfo;
import com.xm98.msg.contract.ConversationContract;
import com.xm98.msg.entity.OfficialMessageEntity;
import com.xm98.msg.service.RongConnectCallback;

import io.reactivex.Observable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * Presenter of the Messages tab: connects the IM with the server's token, lists the conversations
 * and loads the friends on the line and the soul-match switch for the header.
 */
@FragmentScope
public class MsgPresenter extends BaseListPresenter<Conversation, ConversationContract.Model, ConversationContract.View<Conversation>> {

    @Inject
    public MsgPresenter(ConversationContract.Model model, ConversationContract.View<Conversation> dataSource) {
        super(model, dataSource);
    }

    /**
     * The IM keeps every conversation in one list, so page is only passed through as the request
     * id that {@link #onLoadDataSuccess} reports back.
     */
    @Override
    protected Observable<List<Conversation>> createObservable(int page) {
        return mModel.loadConversations(page, 20, 0, this);
    }

    /**
     * Reached when the IM answers with no conversations or an error, which the stream never emits.
     */
    public void onLoadDataSuccess(int page, List<Conversation> data, String error) {
        if (mRootView == null) {
            return;
        }
        if (error != null) {
            mRootView.showMessage(error);
        }
        mRootView.setEmptyState(CollectionUtils.isEmpty(data));
        if (page == 0) {
            mRootView.showData(data, error == null);
        } else {
            mRootView.addData(data, error == null);
        }
        mRootView.hideLoading();
    }

    @Override
    protected void onDataLoaded(int page, List<Conversation> data) {
        super.onDataLoaded(page, data);
        mRootView.setEmptyState(CollectionUtils.isEmpty(data));
    }

    /** Asks the server for the IM token and connects with it. */
    public void connect() {
        mModel.getRongToken().subscribe(new BaseObserver<String>(this) {
            @Override
            public void onNext(String token) {
                ChatManager.connectWithToken(token, new RongConnectCallback());
            }
        });
    }

    public void loadCoupleInfos() {
        mModel.getCoupleInfos().subscribe(new BaseObserver<ArrayList<CoupleInfo>>(this) {
            @Override
            public void onNext(ArrayList<CoupleInfo> infos) {
                if (mRootView != null) {
                    mRootView.showCoupleInfos(infos);
                }
            }
        });
    }

    /** Saves the match filter (matchCode 1: wants to talk; gender 0 any, 1 male, 2 female). */
    public Observable<LinkedTreeMap<String, Integer>> saveMatchConfig(int matchCode, int gender) {
        return mModel.getConversationTags(matchCode, gender);
    }

    /** Whether soul match is open to this user; the header shows its entry only then. */
    public Observable<Boolean> isMsgAllowed() {
        return mModel.isMsgAllowed();
    }

    @Subscriber(tag = "rc_connect_success")
    public void onConnected(String userId) {
        loadFirstPage();
    }

    /** An official push (system notices, interactions) becomes the latest message of its own row. */
    @Subscriber(tag = "im_official_message")
    public void onOfficialMessage(OfficialMessageEntity entity) {
        ChatManager.saveIncomingMessage(entity.getTargetId(), entity, System.currentTimeMillis(), new RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                loadFirstPage();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Subscriber(tag = "im_receive_message")
    public void onMessageReceived(io.rong.imlib.model.Message message) {
        loadFirstPage();
    }
}
