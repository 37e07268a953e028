/*
 * Pairs a chat-room list view with a model that loads rooms by type id and page number. The view
 * supplies its type and current rooms, and receives banners to show.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.chatroom.bean.ChatRoomByType;
import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomListContract {
  interface View extends BaseListView<ChatRoom> {
    int getType();
    List<ChatRoom> getRoomList();
    void showBanners(List<Banner> banners);
  }

  interface Model extends IModel {
    Observable<ChatRoomByType> getChatRoomsByType(int typeId, int pageNum);
  }
}
