/*
 * Handles the server's reply to a room update. On success it copies the new name, announcement and
 * greeting, plus the password and cover when given, into the cached current room, but only if that
 * room is the one updated. It then posts an update event and closes the view when asked to. Errors
 * are ignored.
 */
package com.xm98.chatroom.presenter;

import android.text.TextUtils;

import com.jess.arms.mvp.IView;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.bean.Response;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.MessageUtils;

import java.io.File;
import java.util.ArrayList;

class RoomUpdateCallback extends BaseObserver<Response> {

    final RoomUpdateObserver observer;
    /**
     * Raw list of the masked texts, in the order name, announcement, greeting.
     */
    final ArrayList names;

    RoomUpdateCallback(RoomUpdateObserver observer, IView rootView, ArrayList names) {
        super(rootView);
        this.observer = observer;
        this.names = names;
    }

    @Override
    public void onNext(Response response) {
        ChatRoom currentRoom = ChatRoomHelper.INSTANCE.getCurrentRoom();
        if (currentRoom != null && TextUtils.equals(observer.roomId, currentRoom.getId())) {
            currentRoom.setName((String) names.get(0));
            currentRoom.setAnnouncement((String) names.get(1));
            currentRoom.setHello((String) names.get(2));
            if (null != observer.password) {
                currentRoom.setPassword(observer.password);
            }
            if (null != observer.imageCover) {
                // relative cover paths get the base prefix
                final String imageCover;
                if (CommonHelper.isHttpUrl(observer.imageCover)) {
                    imageCover = observer.imageCover;
                } else {
                    String serviceAccount = CommonHelper.getServiceAccount();
                    // With File.separator as "/", a cover of "covers/a.jpg" becomes the service
                    // account value, a slash, then "covers/a.jpg".
                    imageCover = serviceAccount + File.separator + observer.imageCover;
                }
                currentRoom.setImageCover(imageCover);
            }
            MessageUtils.postEvent("chat_room_detail_update");
        }
        // Runs whether or not the cached room matched the updated one.
        if (observer.finishOnSuccess) {
            observer.presenter.getRootView().killMyself();
        }
    }

    @Override
    public void onError(int code, String message) {
        //no-op
    }
}
