package com.xm98.chatroom.contract;

import com.jess.arms.mvp.IModel;
import com.xm98.common.bean.ChatUser;
import com.xm98.core.base.BaseListView;

import io.reactivex.Observable;

import java.util.List;

/**
 *  房间内聊天用户列表
 */
public interface ChatUserListContract {

  /**
   * hasMore tells the list whether to request another page.
   */
  interface View extends BaseListView<ChatUser> {

    /** 是否有更多数据 */
    boolean hasMore();
  }

  interface Model extends IModel {

    /**
     * 获取房间内用户列表
     * @param roomId 房间ID
     * @param pager 页码
     * @return Observable<List<ChatUser>>
     */
    Observable<List<ChatUser>> getChatUsers(String roomId, int pager);

  }
}
