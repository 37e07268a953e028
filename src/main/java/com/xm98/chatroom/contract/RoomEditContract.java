package com.xm98.chatroom.contract;

import com.xm98.common.bean.ChatRoom;
import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 编辑房间信息
 *
 */
public interface RoomEditContract {
  /**
   * showRoomUpdated receives the room returned after an update.
   */
  interface View extends IView {

    void showRoomUpdated(ChatRoom room);
  }

  interface Model extends IModel {

    /**
     *
     * @param tag 房间标签
     * @param announcement 公告
     * @param avatar 头像
     * @param desc 描述
     * @param name 名称
     * @param roomId 房间id
     * @return Observable<Response>
     */
    Observable<Response> updateRoomInfo(String tag, String announcement, String avatar, String desc, String name, String roomId);
  }
}
