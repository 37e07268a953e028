/*
 * Receives the masked name, announcement and greeting on the main thread and sends the room update
 * through the presenter's model, bound to the view's lifecycle. RoomUpdateCallback handles the
 * reply.
 */
package com.xm98.chatroom.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.xm98.core.pager.BaseObserver;

import java.util.ArrayList;

class RoomUpdateObserver extends BaseObserver<ArrayList<String>> {

    final RoomProfilePresenter presenter;
    final String roomId;
    final String password;
    final String imageCover;
    /**
     * Set from the closeOnSuccess argument of updateRoom; RoomUpdateCallback reads it to decide
     * whether to close the view.
     */
    final boolean finishOnSuccess;

    RoomUpdateObserver(RoomProfilePresenter presenter, BasePresenter rootView, String roomId, String password, String imageCover, boolean finishOnSuccess) {
        super(rootView);
        this.presenter = presenter;
        this.roomId = roomId;
        this.password = password;
        this.imageCover = imageCover;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onNext(ArrayList<String> list) {
        presenter.getModel().updateRoomInfo(roomId, list.get(0), list.get(1), list.get(2),
                password, imageCover)
                .compose(RxLifecycleUtils.bindToLifecycle(presenter.getRootView()))
                .subscribe(new RoomUpdateCallback(this, presenter.getRootView(), list));
    }
}
