/*
 * Gathers the network calls the live chat room screen needs, and every request method is built the
 * same way: get a Retrofit proxy of ChatRoomApi, UserService or GiftRetrofitApi from the
 * repository manager, call one endpoint, and pass the observable through a ResponseTransformer.
 * Retrofit observables are cold, so a request goes out only when the presenter subscribes. Further
 * room calls are reached through the ChatRoomModel that getRoomModel exposes, which is built with
 * the same repository manager. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.annotation.ChatRoomType;
import com.xm98.chatroom.bean.Expression;
import com.xm98.chatroom.bean.SoundEffect;
import com.xm98.chatroom.bean.Topic;
import com.xm98.chatroom.contract.ChatRoomContract;
import com.xm98.chatroom.entity.ChatRoomTopic;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.DressHallInfo;
import com.xm98.common.bean.Gift;
import com.xm98.common.bean.PackageGift;
import com.xm98.common.bean.RankUser;
import com.xm98.common.bean.RoomDress;
import com.xm98.common.bean.WaitChatUser;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.im.gift.GiftRetrofitApi;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ChatRoomBaseModel extends BaseModel implements ChatRoomContract.ChatRoomApi {

    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Built in the constructor rather than injected, so it shares this model's repository manager
     * and stays reachable for as long as this object is.
     */
    ChatRoomModel chatRoomModel;

    @Inject
    public ChatRoomBaseModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
        chatRoomModel = new ChatRoomModel(iRepositoryManager);
    }

    @Override
    public ChatRoomModel getRoomModel() {
        return chatRoomModel;
    }

    @NotNull
    @Override
    public Observable<List<ChatRoomTopic>> loadTopics(@Nullable String id) {
        // A null id is forwarded unchanged to getTopicQueue, which the @Nullable parameter allows.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getTopicQueue(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Integer> getUnreadBackpackCount() {
        // The argument to getUnreadBackpackCount is fixed at 2 for every call from this model.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUnreadBackpackCount(2)
                .compose(new ResponseTransformer<>());
    }

    @NotNull
    @Override
    public Observable<Integer> loadOnlineCount(String chatRoomId) {
        // The online count is read from getTaskThree, with the room id as its only argument.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getTaskThree(chatRoomId)
                .compose(new ResponseTransformer<>());
    }

    @NotNull
    @Override
    public Observable<List<SoundEffect>> loadSoundEffects() {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getSoundEffects()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> requestRoomInfo(String chatRoomId) {
        // Calls keepAlive for the room and emits the generic Response wrapper rather than a typed
        // bean.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .keepAlive(chatRoomId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<RankUser>> loadRankUsers(String chatRoomId) {
        // Compared with RankingModel's call to the same endpoint, the fixed arguments here stand
        // for type 0, level 1, page 0 and a page size of 3, so only that small slice is asked for.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getRank(chatRoomId, 0, 1, 0, 3)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<WaitChatUser> loadWaitUsers(String chatId, int page, boolean isGet) {
        // The boolean goes out as an integer flag placed before the page number: isGet true sends
        // 1, false sends 0, so page 2 with isGet true sends (chatId, 1, 2).
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getQueuedUsers(chatId, isGet ? 1 : 0, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<String> loadRoomText(String key, int size, int type) {
        // Forwards key, size and type to handleQueue in that order and emits its string result.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .handleQueue(key, size, type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> setRoomLock(String key, int mode) {
        // Sends mode to changePersonalMode for the key; the Boolean emitted is whatever that
        // endpoint returns.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .changePersonalMode(key, mode)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> updateRoomState(String key, int state) {
        // Forwards the key and the int state to toggleFreeMike unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .toggleFreeMike(key, state)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<DressHallInfo> loadDressHall() {
        // Takes no arguments; the dress hall info comes from UserService's getDecorationRemain.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getDecorationRemain()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Expression>> loadExpressions() {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class)
                .getExpressions()
                .compose(new ResponseTransformer<>());
    }

    @NotNull
    @Override
    public Observable<List<PackageGift>> getBackpackGifts(int type) {
        return mRepositoryManager.obtainRetrofitService(GiftRetrofitApi.class).getBackpackGifts(type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Nullable
    @Override
    public Observable<List<Gift>> getPresentSystemList(Integer page, int channel, Integer plateForm) {
        // page and plateForm are boxed Integers and are forwarded as given, null included.
        return mRepositoryManager.obtainRetrofitService(GiftRetrofitApi.class).getPresentSystemList(page, channel, plateForm)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkPassword(String chatId, String password, String mode) {
        // Forwards chatId, password and mode to setChatroomDressing in the same order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).setChatroomDressing(chatId, password, mode)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<LinkedTreeMap<String, String>> sendGift(String content, String giftId, int channel, String userId, String number) {
        // The argument order differs from this method's own: a fixed "2" is inserted third, and
        // channel moves to after userId, so (c, g, 5, u, "1") sends (c, g, "2", u, 5, "1").
        return mRepositoryManager.obtainRetrofitService(GiftRetrofitApi.class).
                sendGift(content, giftId, "2", userId, channel, number)
                .compose(new ResponseTransformer<>());
    }

    @NotNull
    @Override
    public Observable<List<ChatRoomTopic>> loadChatRoomTopics(@Nullable String id, String str, @ChatRoomType int type) {
        // type is limited by @ChatRoomType, and id may be null.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).handleTopicQueue(id, str, type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Dress> loadDress(String id, int awakeTime, Integer chatId) {
        // awakeTime is a primitive int, while chatId is a boxed Integer and may be null when it is
        // forwarded.
        return mRepositoryManager.obtainRetrofitService(UserService.class).activateChatroomDecoration(id, awakeTime, chatId)
                .compose(new ResponseTransformer<>());
    }

    @NotNull
    @Override
    public Observable<List<Topic>> loadTopicList(@Nullable String id) {
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getTopicCards(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<ArrayList<RoomDress>> loadRoomDresses(boolean isOwner) {
        // Sends 0, Integer.MAX_VALUE and "2", so no paging limit is applied from this side and the
        // dresses are requested in one call.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getChatroomDresses(0, Integer.MAX_VALUE, "2")
                .compose(new ResponseTransformer<>());
    }
}
