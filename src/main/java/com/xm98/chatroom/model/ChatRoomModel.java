/*
 * Holds the room-level network calls behind the treasure contract, which ChatRoomBaseModel also
 * reaches through getRoomModel: each request method gets a ChatRoomApi or UserService proxy, calls
 * one endpoint and passes the observable through a ResponseTransformer. It also exposes two helper
 * models: an ActiveListModel that it creates in its constructor, and a HostOperateModel that it
 * receives by field injection. Two room lookups turn an empty room parameter into null before they
 * send it.
 */
package com.xm98.chatroom.model;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.ChatRoomTreasure;
import com.xm98.chatroom.contract.ChatRoomTreasureContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.LuckyBag;
import com.xm98.common.bean.MikeUser;
import com.xm98.common.model.ActiveListModel;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChatRoomModel extends BaseModel implements ChatRoomTreasureContract.TreasureApi {

    /**
     * Created in the constructor with the same repository manager, so it exists as soon as the
     * object does, whichever way the object is built.
     */
    ActiveListModel activeListModel;

    /**
     * Filled by field injection rather than by the constructor, so it is only set once the object
     * has been injected.
     */
    @Inject
    HostOperateModel hostOperateModel;

    @Override
    public HostOperateModel getHostOperateModel() {
        return hostOperateModel;
    }

    @Inject
    public ChatRoomModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
        activeListModel = new ActiveListModel(iRepositoryManager);
    }

    @Override
    public Observable<String> loadTreasureInfo(String param) {
        // Calls clearQueue with the given parameter, and the result arrives as a plain string.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .clearQueue(param)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<LuckyBag>> loadLuckyBags(String key) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .openReward(key)
                .compose(new ResponseTransformer<>());
    }


    @Override
    public Observable<ChatRoom> loadRoom(String param) {
        // An empty or null param is sent as null, so the request never carries an empty id: "" and
        // null both become null, while "42" is sent as it is.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getInstantInfo(!TextUtils.isEmpty(param) ? param : null)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public ActiveListModel getActiveListModel() {
        return activeListModel;
    }

    @Override
    public Observable<List<LuckyBag>> loadLuckyBagList(String key) {
        // Calls getLuckyBagUsers and emits its list of LuckyBag entries.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getLuckyBagUsers(key)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<String>> loadRoomNames(String id) {
        // The list of strings comes from getGreetings for the given id.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getGreetings(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<MikeUser>> loadMikeUsers(String id, int size, int type) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getMikeList(id, size, type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ChatUser> loadChatUser(String chatroomId, String id) {
        // The room id goes first and the user id second, matching getUserInfo's order.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getUserInfo(chatroomId, id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadEncodedText(String chatId, String chatsId, String password) {
        // Forwards chatId, chatsId and password to validateLockPassword in order and emits the
        // string it returns.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .validateLockPassword(chatId, chatsId, password)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadTextWithType(String text, int count) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .hostMike(text, count)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ChatRoom> loadRoomById(String param) {
        // Applies the same empty-to-null rule as loadRoom, but sends the request to getRoomInfo
        // instead of getInstantInfo.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getRoomInfo(!TextUtils.isEmpty(param) ? param : null)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkRoomState(String param) {
        // Calls updateReward with the parameter and emits its Boolean result.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .updateReward(param)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadStatus(String key) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .clearPresent(key)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadTip(String key) {
        // Calls exitRoom with the key and emits the string it returns.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .exitRoom(key)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ChatRoomTreasure> loadTreasureByRoom(String key) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getCurrentTreasure(key)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> sendTreasure(String key) {
        // Calls getHostUnit and emits the generic Response rather than a typed bean.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getHostUnit(key)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Response>> loadResponses(int size, String chatroomId, String chatId, int times, int gender) {
        // Forwarded to operateMike in the same order: size, room id, chat id, times, gender.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .operateMike(size, chatroomId, chatId, times, gender)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Response>> loadResponseList(int size, String chatId, int times) {
        // The argument order changes here: muteUser receives chatId, times and then size, while
        // this method takes size first, so (10, "c", 3) sends ("c", 3, 10).
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .muteUser(chatId, times, size)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ChatRoomTreasure> loadTreasure(String roomId, String behaver) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .takeTreasure(roomId, behaver)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkMember(String roomId, String garMetalId) {
        // Goes to UserService's triggerTask rather than ChatRoomApi, passing the room id and
        // garMetalId unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).triggerTask(roomId, garMetalId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadTextByKey(String key1, String key2, int key3) {
        // Forwards the three keys to refuseMike in order.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).refuseMike(key1, key2, key3)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadText(String key1, int key2) {
        // The int key2 is turned into a string with String.valueOf before sending, so 3 goes out
        // as "3".
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).subscribe(key1, String.valueOf(key2))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> sendResponse(String userId, String userName, int isMale, Integer minutes) {
        // minutes is a boxed Integer, so a null value is forwarded to setMikeTimeout as it is.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setMikeTimeout(userId, userName, isMale, minutes)
                .compose(new ResponseTransformer<>());
    }


}
