/*
 * Declares the view and model for opening a chat room. The model checks room state and opening
 * qualification, creates or fetches a created room by a type string, and saves avatar,
 * introduction, name and notice for a room id. The view shows loading, invites and created-room
 * results.
 */
package com.xm98.chatroom.contract;

import com.xm98.chatroom.bean.ChatRoomCreateRoom;
import com.xm98.common.bean.ChatRoom;
import com.xm98.im.entity.MsgChatRoomInviteEntity;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 开启房间合约
 */
public interface CreateRoomContract {
  interface View extends IView {

    void setLoading(boolean show);

    void showInvite(MsgChatRoomInviteEntity entity);

    /**
     * @param bean ChatRoomCreateRoom
     */
    void showRoomCreated(ChatRoomCreateRoom bean);

    void showCreateRoom(ChatRoomCreateRoom createRoom);

  }

  interface Model extends IModel {

    Observable<Boolean> checkRoomState();

    /** 检测是否有开启房间的资格 */
    Observable<Boolean> checkCreateQualification();

    Observable<ChatRoomCreateRoom> createRoom(String type);

    Observable<ChatRoomCreateRoom> getCreatedRoom(String type);

    Observable<ChatRoom> saveRoom(String avatar, String introduce, String name, String notice, String roomId);
  }
}
