/*
 * Looks up chat rooms for a search screen in two independent ways: by keyword and by type. Each is
 * a single call on the media Retrofit service, with the result passed through ResponseTransformer.
 * The two methods share only the service, so they can be called in any order.
 */
package com.xm98.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.contract.ChatRoomContract;
import com.xm98.common.model.codes.MediaService;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChatRoomSearchModel extends BaseModel implements ChatRoomContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ChatRoomSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ChatRoom>> loadChatRooms(int size, String keyword) {
        // The keyword is forwarded as given. This layer does no trimming and no empty check, so an
        // empty keyword reaches the server as it is.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .searchChatRooms(size,keyword)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<ChatRoom>> loadChatRoomsByType(int size, int type) {
        // This is the same service call that HomeCommonSearchModel.getRecommendRooms makes, but
        // here the size and type come from the caller.
        return mRepositoryManager.obtainRetrofitService(MediaService.class)
                             .getVisitedChatRooms(size,type)
                             .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
