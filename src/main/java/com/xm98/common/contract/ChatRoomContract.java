/*
 * MVP contract for a paged list of chat rooms, loaded by search keyword or by category number; the
 * view reports its current keyword and whether its list is empty.
 */
package com.xm98.common.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomContract {

    interface View extends BaseListView<ChatRoom> {
        boolean isEmpty();

        String getKeyword();
    }

    interface Model extends IModel {
        Observable<List<ChatRoom>> loadChatRooms(int page, String keyword);

        Observable<List<ChatRoom>> loadChatRoomsByType(int page, int category);
    }
}
