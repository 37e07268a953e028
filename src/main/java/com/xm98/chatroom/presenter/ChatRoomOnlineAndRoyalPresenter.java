/*
 * Handles the subscribe action of the online-and-royal screen. subscribeRoom reads the current
 * room from ChatRoomHelper, records a tracking event with the caller's source tag, and calls the
 * model's loadStatusText with the room id and 1. When the request emits, it marks the room
 * followed, shows a toast through the view, and posts a "chat_room_subscribe" event carrying the
 * room. The injected helpers are not read here and are dropped in onDestroy.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.contract.RoomStatusContract;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.MessageUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Online-and-royal screen: follows the current room when the user is asked to from there.
 */
@ActivityScope
public class ChatRoomOnlineAndRoyalPresenter extends BasePresenter<RoomStatusContract.RoomStatusApi, RoomStatusContract.RoomStatusView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ChatRoomOnlineAndRoyalPresenter(RoomStatusContract.RoomStatusApi model, RoomStatusContract.RoomStatusView view) {
        super(model, view);
    }

    /**
     * Follows the room the user is in (nothing when already followed) and tells the room screens.
     */
    public void subscribeRoom(String from) {
        ChatRoom chatRoom = ChatRoomHelper.INSTANCE.getCurrentRoom();
        // Returning early on a room that is already followed avoids both a second request and a
        // duplicate tracking event.
        if (chatRoom == null || chatRoom.isSubscribe()) return;
        // The event is tracked before the request is sent, so it is recorded even when the request
        // fails.
        SensorsEventTracker.getInstance().trackSubscribeRoom(chatRoom, from);
        // Binding to the view's lifecycle disposes the request when that lifecycle ends, so onNext
        // does not reach a view that has gone away.
        mModel.loadStatusText(chatRoom.getId(), 1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>(this, mRootView) {
                    @Override
                    public void onNext(String s) {
                        // The flag is set on the room object obtained above. Later calls return
                        // early if getCurrentRoom gives back this same object.
                        chatRoom.setSubscribe(true);
                        mRootView.showMessage("订阅成功");
                        Bundle bundle = new Bundle();
                        // The room travels under the key "chat_room", and receivers of the event
                        // must use that key to read it.
                        bundle.putParcelable("chat_room", chatRoom);
                        MessageUtils.postEventWithBundle("chat_room_subscribe", bundle);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
