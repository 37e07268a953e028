/*
 * Room info contract; the view only supplies a room id, the model declares nothing.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 获取房间信息
 *
 */
public interface RoomInfoContract {
  interface View extends IView {

    String getRoomId();
  }

  interface Model extends IModel {

  }
}
