/*
 * Member contract whose view supplies the room id and room type; model empty.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomMemberContract {
  interface View extends IView {

    String getRoomId();
    int getRoomType();
  }

  interface Model extends IModel {

  }
}
