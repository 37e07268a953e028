/*
 * Empty view and model contracts, adding nothing to the MVP bases.
 */
package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomGeneralContract {

  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
