/*
 * Room management contract: the view reports the current room id and whether all mics are muted.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomManageContract {

  interface View extends IView {

    /** 获取当前聊天室ID */
    String getRoomId();

    /** 是否禁言全麦 */
    boolean isMuted();
  }

  interface Model extends IModel {

  }
}
