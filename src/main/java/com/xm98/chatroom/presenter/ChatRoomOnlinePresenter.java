/*
 * Gives BaseListPresenter the request used to load the users of the current chat room. The room id
 * comes from the shared ChatRoomHelper instance and not from the view.
 */
package com.xm98.chatroom.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.contract.ChatUserListContract;
import com.xm98.common.bean.ChatUser;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ChatRoomOnlinePresenter extends BaseListPresenter<ChatUser, ChatUserListContract.Model, ChatUserListContract.View> {

    @Inject
    public ChatRoomOnlinePresenter(ChatUserListContract.Model model, ChatUserListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<ChatUser>> createObservable(int page) {
        // The view's hasMore() picks the role code passed to the model, 1 when it is true and 2
        // when it is false; the page number is not used.
        int role = mRootView.hasMore() ? 1 : 2;
        return mModel.getChatUsers(ChatRoomHelper.INSTANCE.getRoomId(), role);
    }


}
