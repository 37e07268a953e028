/*
 * The model loads the home chat-room tab list as an Observable; the view either shows those tabs
 * or a load failure.
 */
package com.xm98.chatroom.contract;

import com.xm98.chatroom.bean.HomeChatRoomTab;

import io.reactivex.Observable;

import java.util.List;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeTabContract {
  interface View extends IView {
    void showHomeTabs(List<HomeChatRoomTab> list);

    void showLoadFailed();
  }

  interface Model extends IModel {
    Observable<List<HomeChatRoomTab>> getHomeTabs();
  }
}
