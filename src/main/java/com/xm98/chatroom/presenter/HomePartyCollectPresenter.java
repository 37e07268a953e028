/*
 * Feeds BaseListPresenter with pages of followed rooms. createObservable asks the model for room
 * type -2 at the given page, switches to the main thread, and maps the response to its room list.
 * On page 0, the map step also passes the banner list to the view before the rooms are returned. A
 * null list in the response becomes an empty list, so neither the view nor the list base class
 * receives null.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomBannerContract;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Pages the rooms I follow (party tab type -2); the first page also sets the banners.
 */
@FragmentScope
public class HomePartyCollectPresenter extends BaseListPresenter<ChatRoom, RoomBannerContract.RoomBannerApi, RoomBannerContract.RoomBannerView<ChatRoom>> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomePartyCollectPresenter(RoomBannerContract.RoomBannerApi model, RoomBannerContract.RoomBannerView<ChatRoom> view) {
        super(model, view);
    }

    @Override
    protected Observable<List<ChatRoom>> createObservable(int page) {
        // observeOn is placed before map because the map step calls the view's initBanner, and
        // this order runs that call on the main thread.
        return mModel.loadRoomByType(-2, page).observeOn(AndroidSchedulers.mainThread()).map(type -> {
            // Only the first page sets the banners; loading later pages leaves them unchanged.
            if (page == 0) {
                mRootView.initBanner(type.getBannerList() == null ? new ArrayList<>() : type.getBannerList());
            }
            return type.getChatRoomList() == null ? new ArrayList<>() : type.getChatRoomList();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
