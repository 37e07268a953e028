/*
 * Presenter for the chat room message screen that holds injected error-handler, application and
 * app-manager references. It does no work of its own beyond clearing those references when it is
 * destroyed.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.chatroom.contract.RoomGeneralContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ChatRoomMessagePresenter extends BasePresenter<RoomGeneralContract.Model, RoomGeneralContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ChatRoomMessagePresenter(RoomGeneralContract.Model model, RoomGeneralContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base class's teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}
