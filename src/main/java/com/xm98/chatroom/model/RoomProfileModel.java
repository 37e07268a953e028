/*
 * Sends room edits to the server. updateRoomInfo forwards its six string arguments to
 * ChatRoomApi.modifyRoom on the Retrofit service from the repository manager, and wraps the result
 * in ResponseTransformer. The injected gson and application fields are cleared in onDestroy.
 */
package com.xm98.chatroom.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.model.api.ChatRoomApi;
import com.xm98.core.bean.Response;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RoomProfileModel extends BaseModel implements RoomEditContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RoomProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<Response> updateRoomInfo(String title, String token, String desc, String imUrl, String coverUrl, String keyword) {
        // Arguments go to modifyRoom in this method's own order, title before token. All six are
        // Strings, so swapping positions in either signature would still compile but send values
        // under the wrong names.
        return mRepositoryManager.obtainRetrofitService(ChatRoomApi.class).modifyRoom(title,token,desc,imUrl,coverUrl,keyword).compose(new ResponseTransformer<>());
    }


    @Override
    public void onDestroy() {
        // The parent's cleanup runs before the local fields are nulled. After this call gson and
        // application are no longer available.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
