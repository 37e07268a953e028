/*
 * Loads the home party tabs as a list from ChatRoomApi's getPartyIndex, passed through a
 * ResponseTransformer, and releases the injected Gson and Application references once onDestroy
 * has run the base cleanup.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.bean.HomeChatRoomTab;
import com.xm98.chatroom.contract.HomeTabContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomePartyModel extends BaseModel implements HomeTabContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HomePartyModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<HomeChatRoomTab>> getHomeTabs() {
        // No paging or filter argument is sent, so each call asks for the whole tab list again.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).getPartyIndex()
                .compose(new ResponseTransformer<>());
    }

}
