/*
 * Saves a new announcement text for a room and reports the change. The text goes to one of two
 * slots depending on the view's followed state. On success, an event carrying the room id, edit
 * type and text is posted and the view closes itself.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.chatroom.contract.RoomProfileContract;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.MessageUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChatRoomAnnouncementPresenter
        extends BasePresenter<RoomProfileContract.Model, RoomProfileContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ChatRoomAnnouncementPresenter(RoomProfileContract.Model model, RoomProfileContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown so the presenter stops holding the
        // injected objects.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 聊天广场、房间公告
     */
    public void updateAnnouncement(String roomId, String announcement) {
        String square = null;
        String roomTxt = null;
        // Only one slot is filled; the other stays null. For example, when isFollowed() is true
        // the call becomes updateRoomInfo(roomId, null, announcement, null, null, null).
        if (mRootView.isFollowed()) {
            square = announcement;
        } else {
            roomTxt = announcement;
        }
        // Binding to the view lifecycle ties the subscription to the view, so a response that
        // arrives after the view is gone does not reach onNext.
        mModel.getRoomProfile().updateRoomInfo(roomId, null, square, roomTxt, null, null)
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onNext(Response response) {
                        Bundle b = new Bundle();
                        b.putString("roomId", roomId);
                        // isFollowed() is read again when the response arrives. The edit type
                        // therefore reflects the view's state at that moment, with 0 for the
                        // square slot and 1 for the room-text slot.
                        b.putInt("chat_room_edit_type", mRootView.isFollowed() ? 0 : 1);
                        b.putString("chat_room_edit_value", announcement);
                        MessageUtils.postEventWithBundle("chat_room_announcement_update", b);
                        // The view is closed only after the event has been posted, so listeners
                        // receive the new text first.
                        mRootView.killMyself();
                    }

                    // On failure nothing is posted and the view stays open.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }


}
