/*
 * Reads profile-page data from SocialService: a user's index data by chat id, a boolean from
 * giveFish, and an integer from getFishRemain for a sender and receiver pair. Every stream passes
 * through ResponseTransformer, and onDestroy clears the injected Gson and Application.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.model.remote.SocialService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.ChatContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Description: 个人主页Model
 * ================================================
 */
@ActivityScope
public class ProfileMainModel extends BaseModel implements ChatContract.ChatModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ProfileMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ChatUser> fetchChatUser(String chatId) {
        // The chat id is the only key; the returned ChatUser is whatever getUserIndex answers for
        // it.
        return mRepositoryManager.obtainRetrofitService(SocialService.class).getUserIndex(chatId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Boolean> checkFollowed(String chatId) {
        // Calls giveFish with the chat id and hands on its boolean result.
        return mRepositoryManager.obtainRetrofitService(SocialService.class).giveFish(chatId).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Integer> fetchUnreadCount(String fromId, String toId) {
        // fromId and toId are sent to getFishRemain in that order.
        return mRepositoryManager.obtainRetrofitService(SocialService.class).getFishRemain(fromId, toId).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
