/*
 * Declares the chat panel view and model. The view supplies its room id and target user id and
 * receives the chat room, the user, member lists and follow or block state. The model loads the
 * chat user, an unread count and whether a user is followed, each as an Observable.
 */
package com.xm98.mine.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.User;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     @desc 聊天面板契约类
 * </pre>
 */
public interface ChatContract {

    interface ChatView extends IView {

        void showChatRoom(ChatRoom chatRoom);

        void blockUser(User user );

        /**
         * @return 聊天室房间号 roomId
         */
        String getRoomId();

        /**
         * @return 聊天用户 targetUserId
         */
        String getTargetUserId();

        void showUser(User user);

        void reportUser(User user);

        void dismissDialog();

        void setFollowStatus(int status);

        void setTitle(CharSequence title);

        /**
         * The total is passed apart from the list, so it is not derived from members.size().
         */
        void showMembers(List<String> members, int memberSum);

        void setBlocked(boolean b);

        void onRefresh();

        void onLoadMore();
    }

    interface ChatModel extends IModel {

        Observable<ChatUser> fetchChatUser(String targetUserId);
        /**
         * Takes both ids that the view exposes through getTargetUserId and getRoomId.
         */
        Observable<Integer> fetchUnreadCount(String targetUserId, String roomId);
        Observable<Boolean> checkFollowed(String userId);
    }
}
