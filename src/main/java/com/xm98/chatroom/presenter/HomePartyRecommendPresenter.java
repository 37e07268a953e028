/*
 * Loads the recommended room list page by page for the home party screen, and loads the rank
 * header alongside the first page. requestData starts the first page through the base list
 * presenter, whose paging calls createObservable. The response for page 0 also builds the view's
 * header before its room list is passed on. The rank list comes on its own stream and reaches the
 * view only while the view is attached and the list is not null.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.bean.HomeRankInfo;
import com.xm98.chatroom.contract.HomeRecommendContract;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.pager.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The recommended tab (type -4): the first page carries the headers (ads, personal and official
 * rooms, rank, banners), later pages only rooms; the rank header is refreshed on its own.
 */
@FragmentScope
public class HomePartyRecommendPresenter extends BaseListPresenter<ChatRoom, HomeRecommendContract.HomeRecommendApi, HomeRecommendContract.HomeRecommendView<ChatRoom>> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomePartyRecommendPresenter(HomeRecommendContract.HomeRecommendApi model, HomeRecommendContract.HomeRecommendView<ChatRoom> data) {
        super(model, data);
    }

    public void requestData() {
        loadFirstPage();
        // Runs alongside the first page request, so the rank header may arrive before or after the
        // room list. A null rank list leaves the header as it was.
        mModel.loadRankInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HomeRankInfo>>(this) {
                    @Override
                    protected void handleResult(List<HomeRankInfo> data) {
                        if (mRootView != null && data != null) mRootView.refreshRankHeader(data);
                    }
                });
    }

    @Override
    protected Observable<List<ChatRoom>> createObservable(int page) {
        return mModel.loadRecommendRoom(page).observeOn(AndroidSchedulers.mainThread()).map(info -> {
            // Only page 0 carries the header data, so the header is rebuilt once per first-page
            // load while later pages pass only their rooms.
            if (page == 0) mRootView.initHeader(info);
            // A missing room list becomes an empty list, so that page adds no rooms instead of
            // handing null to the paging base.
            return info.getChatroomList() == null ? new ArrayList<>() : info.getChatroomList();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown, so the destroyed presenter
        // holds none of them.
        this.errorHandler = null;
        this.application = null;
        this.imageLoader = null;
        this.appManager = null;
    }
}
