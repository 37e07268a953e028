/*
 * Declares the MVP contract for the conversation list. The Model exposes each query as an RxJava
 * Observable: conversations by page with a timestamp and the calling MsgPresenter, conversation
 * tags by page, a target user, a Rong token, couple infos and a flag for whether messaging is
 * allowed. The generic View extends BaseListView and takes the presenter's unread-count, loading,
 * refresh, error-code, empty-state and couple-info updates, and hands back its current items
 * through getData.
 */
package com.xm98.msg.contract;

import com.google.gson.internal.LinkedTreeMap;
import com.xm98.common.bean.TargetUser;
import com.xm98.core.base.BaseListView;
import com.xm98.msg.bean.CoupleInfo;
import com.xm98.msg.presenter.MsgPresenter;

import io.reactivex.Observable;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public interface ConversationContract {

    interface Model extends com.jess.arms.mvp.IModel {

        Observable<List<Conversation>> loadConversations(int page, int pageSize, long timestamp, MsgPresenter presenter);

        Observable<LinkedTreeMap<String, Integer>> getConversationTags(int page, int pageSize);

        Observable<TargetUser> getTargetUser(String userId);

        Observable<String> getRongToken();

        Observable<ArrayList<CoupleInfo>> getCoupleInfos();

        Observable<Boolean> isMsgAllowed();

    }

    interface View<T> extends BaseListView<T> {

        void showUnreadCount(int count);

        void showLoading(boolean isCoupleList, int page);

        void setRefreshing(boolean refreshing);

        void showErrorCode(int errCode);

        void setEmptyState(boolean isEmpty);

        void showCoupleInfos(ArrayList<CoupleInfo> data);

        List<T> getData();
    }
}
