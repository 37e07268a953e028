/*
 * Profile contract: the model hands out a RoomProfileModel directly rather than as an Observable,
 * and the view reports follow state.
 */
package com.xm98.chatroom.contract;

import com.xm98.chatroom.model.RoomProfileModel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomProfileContract {
  interface Model extends IModel {

    RoomProfileModel getRoomProfile();
  }

  interface View extends IView {

    /** 是否正在关注 */
    boolean isFollowed();
  }
}
