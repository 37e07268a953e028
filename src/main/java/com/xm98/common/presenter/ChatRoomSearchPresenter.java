/*
 * Supplies pages of chat rooms to a list screen. BaseListPresenter calls createObservable for each
 * page, and the view's isEmpty and getKeyword decide whether to list rooms by type, search by
 * keyword, or stop.
 */
package com.xm98.common.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.contract.ChatRoomContract;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChatRoomSearchPresenter extends BaseListPresenter<ChatRoom, ChatRoomContract.Model, ChatRoomContract.View> {
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChatRoomSearchPresenter(ChatRoomContract.Model model, ChatRoomContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<ChatRoom>> createObservable(int page) {
        // When the view reports isEmpty, rooms load by type with a page size of 30, whatever the
        // keyword holds.
        if (mRootView.isEmpty()) {
            return mModel.loadChatRoomsByType(page, 30);
        } else if (TextUtils.isEmpty(mRootView.getKeyword())) {
            // An empty keyword shows a toast, reports a null result for this page through
            // onDataLoaded, and returns no observable.
            ToastHelper.showToast("请输入关键字");
            onDataLoaded(page, null);
            return null;
        } else {
            return mModel.loadChatRooms(page, mRootView.getKeyword());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the presenter is destroyed.
        mAppManager = null;
        mApplication = null;
    }
}
