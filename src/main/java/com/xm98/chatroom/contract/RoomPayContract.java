package com.xm98.chatroom.contract;

import com.xm98.core.bean.Response;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomPayContract {
  interface View extends IView {

    /**
     * index identifies which gift-send result to show.
     */
    void showGiftResult(int index);
  }

  interface Model extends IModel {


    /**
     * 赠送礼物
     *
     * @param receiver_id {String}     礼物接受用户ids
     * @param num         {int}        赠送礼物的数量
     * @param gift_id     {String}     赠送礼物的id
     * @return {Response}
     */
    Observable<Response> requestGiftSend(String receiver_id, String gift_id, int num);

    /**
     * Gift lists are requested by type string and chat room id.
     */
    Observable<Response> requestGiftList(String type, String chat_room_id);
  }
}
