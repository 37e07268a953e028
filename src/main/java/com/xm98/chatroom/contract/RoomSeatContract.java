/*
 * Seat contract: the view gives the room id and whether the seat is open; the model declares
 * nothing.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomSeatContract {
  interface View extends IView {
    /** 获取房间号 */
    String getRoomId();

    /** 是否关闭麦位 */
    boolean isSeatOpen();
  }

  interface Model extends IModel {

  }
}
