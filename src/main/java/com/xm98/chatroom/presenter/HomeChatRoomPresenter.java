/*
 * Loads chat room lists page by page for the view's type. The first page replaces the list and
 * also shows banners. Later pages drop rooms the view already shows, so appended pages add no
 * duplicates.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeChatRoomPresenter extends BaseListPresenter<ChatRoom, ChatRoomListContract.Model, ChatRoomListContract.View> {
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public HomeChatRoomPresenter(ChatRoomListContract.Model model, ChatRoomListContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown.
        this.appManager = null;
        this.application = null;
    }

    @Override
    protected Observable<List<ChatRoom>> createObservable(int page) {
        // observeOn comes before map because the mapping calls view methods such as showBanners
        // and getRoomList, which belong on the main thread.
        return mModel.getChatRoomsByType(mRootView.getType(), page).observeOn(AndroidSchedulers.mainThread())
                .map(type -> {
                    // Page 0 returns the fetched list without filtering, because it replaces what
                    // is on screen.
                    if (page == 0) {
                        mRootView.showBanners(type.getBannerList());
                        return type.getChatRoomList();
                    } else if (!CollectionUtils.isEmpty(type.getChatRoomList())) {
                        List<ChatRoom> dataList = mRootView.getRoomList();
                        // With nothing on screen there is nothing to compare against, so the
                        // fetched list is returned unfiltered, including any null entries.
                        if (CollectionUtils.isEmpty(dataList)) {
                            return type.getChatRoomList();
                        }
                        // drop rooms that are already shown
                        List<ChatRoom> resultList = new ArrayList<>();
                        for (ChatRoom chatRoom : type.getChatRoomList()) {
                            if(chatRoom==null){
                                continue;
                            }
                            // contains relies on ChatRoom.equals. For example, if [A, B] is shown
                            // and the page returns [B, null, C], the result is [C].
                            if (!dataList.contains(chatRoom)) {
                                resultList.add(chatRoom);
                            }
                        }
                        return resultList;
                    } else {
                        // An empty or null page result is passed through unchanged.
                        return type.getChatRoomList();
                    }
                });

    }
}
