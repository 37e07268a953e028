/*
 * Supplies the chat screen's server requests for ChatContract.ChatModel. Each request method
 * obtains a Retrofit service from the repository manager and returns its Observable composed with
 * ResponseTransformer, typed to the declared result. Retrofit's RxJava observables are cold, so no
 * request is sent until the caller subscribes. Gson and Application are field-injected after
 * construction and set to null in onDestroy.
 */
package com.xm98.msg.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.Gift;
import com.xm98.common.bean.PackageGift;
import com.xm98.common.bean.TargetUser;
import com.xm98.common.model.remote.UserService;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.im.gift.GiftRetrofitApi;
import com.xm98.msg.bean.MsgGuildInvite;
import com.xm98.msg.bean.PerfectMateBean;
import com.xm98.msg.bean.Tease;
import com.xm98.msg.contract.ChatContract;
import com.xm98.msg.model.api.MsgApiService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>Description: 聊天Model</p>
 */
@ActivityScope
public class ConversationModel extends BaseModel implements ChatContract.ChatModel {
    /**
     * Injected after the constructor returns, so it is null during construction.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * BaseModel keeps the repository manager, and each request method uses it as
     * mRepositoryManager.
     */
    @Inject
    public ConversationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> deleteMessage(String targetId) {
        // Calls UserService.updateExpressSendTimes for the target and yields the bare Response.
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateExpressSendTimes(targetId).compose(new ResponseTransformer<>());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Observable<MsgGuildInvite> fetchGuildInvite(@org.jetbrains.annotations.NotNull String targetId, int guildId) {
        // Forwards the target id and the guild id to updateMsgGuildStatus.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).updateMsgGuildStatus(targetId, guildId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Tease> fetchTease(String id, String objectName) {
        // Reads the gender of CommonHelper.getCurrentUser() at call time, so a current user must
        // be set before this runs.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getTeaseTextAndImages(id, CommonHelper.getCurrentUser().gender, objectName).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<PerfectMateBean> fetchPerfectMate(String finishTime, String finishYes, int userId) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).removePerfectMate(finishTime, finishYes, userId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<TargetUser> fetchTargetUser(String targetId) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getUserChatInfo(targetId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Integer> getUnreadBackpackCount() {
        // The argument 1 is fixed, and getBackpackGifts sends the same value.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getPresentsCount(1).compose(new ResponseTransformer<>());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Observable<List<PackageGift>> getBackpackGifts(int userId) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).getPresents(1).compose(new ResponseTransformer<>());
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public Observable<Boolean> followUser(@org.jetbrains.annotations.NotNull String targetId, int guildId) {
        // Yields the Boolean from checkUserFirstChat for the target and guild.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).checkUserFirstChat(targetId, guildId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkBlocked(String targetId) {
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).becomeBestCharm(targetId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<LinkedTreeMap<String, String>> sendGift(final String messageId, String userId, int minAge, String maxAge, String minImei) {
        // The gift API receives messageId, userId, the constant "1", then maxAge before minAge,
        // and an empty string last.
        return mRepositoryManager.obtainRetrofitService(GiftRetrofitApi.class)
            .sendGift(messageId, userId, "1", maxAge, minAge, "")
            .compose(new ResponseTransformer<>());
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Observable<PerfectMateBean> requestPerfectMate(@org.jetbrains.annotations.NotNull String activationType, int uid, @org.jetbrains.annotations.Nullable Integer taskId, Integer condition, @org.jetbrains.annotations.Nullable String publicationId) {
        // taskId and publicationId may be null per their annotations and are forwarded as given.
        return mRepositoryManager.obtainRetrofitService(MsgApiService.class).uploadPerfectMate(activationType, uid, taskId, condition, publicationId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Gift>> getPresentSystemList(Integer uid, int userId, Integer gender) {
        // The first argument is the fixed value 1, followed by userId and gender.
        return mRepositoryManager.obtainRetrofitService(GiftRetrofitApi.class).getPresentSystemList(1, userId, gender).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitReport(String title, String content) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addTeaseRecord(title, content).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first. Clearing the two references afterwards means this model
        // no longer holds the Application or Gson once its scope ends.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
