/*
 * Loads room decorations for a fragment. One call lists chatroom dresses, and the other lists the
 * my-decorations set page by page. Both go through UserService and ResponseTransformer, and
 * onDestroy clears the injected Gson and Application.
 */
package com.xm98.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.xm98.common.bean.RoomDress;
import com.xm98.common.model.remote.UserService;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.mine.contract.RoomDressContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * Description: RoomDressModel
 * ================================================
 */
@FragmentScope
public class RoomDressModel extends BaseModel implements RoomDressContract.RoomDressModel2 {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RoomDressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<RoomDress>> fetchRoomDresses(int page, int size, boolean patch) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChatroomDresses(0, Integer.MAX_VALUE, "1")
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are nulled; the model is unusable afterwards.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<RoomDress>> fetchMyRoomDresses(int page, int size) {
        // Page and size are forwarded unchanged, so the caller controls paging for this list.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChatroomMyDecorations(page, size)
                .compose(new ResponseTransformer<>());
    }
}
