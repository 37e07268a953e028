/*
 * Handles the create-room flow. It reads auth state through hasAuthInfo and isAuthFirst, and it
 * looks up topic-based room data through findByTopic and getTopicList. It saves a room by building
 * a map of only the non-empty topic fields and sending that map to createTopic. Every request uses
 * a Retrofit proxy from the repository manager and passes through a ResponseTransformer.
 */
package com.xm98.chatroom.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.ChatRoomCreateRoom;
import com.xm98.chatroom.contract.CreateRoomContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CreateChatRoomModel extends BaseModel implements CreateRoomContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CreateChatRoomModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }


    @Override
    public Observable<ChatRoomCreateRoom> createRoom(String id) {
        // Shares its return type with getCreatedRoom, but this one calls findByTopic while that
        // one calls getTopicList.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).findByTopic(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkRoomState() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasAuthInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ChatRoomCreateRoom> getCreatedRoom(String id) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getTopicList(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkCreateQualification() {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).isAuthFirst()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<ChatRoom> saveRoom(String chatId, String key1, String key2, String key3, String key4) {
        // Only non-empty values are put, so the map holds zero to five entries: chatId "7", key1
        // "" and key2 "Music", with the rest null, give just chatroomId and topic.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(chatId)) {
            params.put("chatroomId", chatId);
        }
        if (!TextUtils.isEmpty(key1)) {
            params.put("topicId", key1);
        }
        if (!TextUtils.isEmpty(key2)) {
            params.put("topic", key2);
        }
        if (!TextUtils.isEmpty(key3)) {
            params.put("topicDetailId", key3);
        }
        if (!TextUtils.isEmpty(key4)) {
            params.put("topicDetail", key4);
        }
        // If every argument is empty, the request is still sent, with an empty map.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).createTopic(params)
                .compose(new ResponseTransformer<>());
    }
}
