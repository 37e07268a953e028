/*
 * Edits and reloads a chat room's profile. updateRoom checks that a name is present and masks
 * sensitive words in the name, announcement and greeting on a computation thread. It then hands
 * the masked list to RoomUpdateObserver, which sends the update and chains to RoomUpdateCallback.
 * loadRoomInfo fetches the room by id and shows it, tied to the view's lifecycle, and the
 * package-private getters let the two helper observers reach the model and view.
 */
package com.xm98.chatroom.presenter;

import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.chatroom.contract.RoomEditContract;
import com.xm98.chatroom.model.ChatRoomModel;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

@ActivityScope
public class RoomProfilePresenter extends BasePresenter<RoomEditContract.Model, RoomEditContract.View> {

    @Inject
    ChatRoomModel chatRoomModel;

    @Inject
    public RoomProfilePresenter(RoomEditContract.Model model, RoomEditContract.View rootView) {
        super(model, rootView);
    }

    public void updateRoom(String roomId, String name, String announcement, String hello, String password, String imageCover, boolean closeOnSuccess) {
        // An empty or null name stops here with a message, and no request is sent.
        if (TextUtils.isEmpty(name)) {
            mRootView.showMessage("请输入房间名称");
            return;
        }
        // Order matters: index 0 is the name, 1 the announcement and 2 the greeting, and
        // RoomUpdateObserver and RoomUpdateCallback read them back by position.
        final ArrayList<String> list = new ArrayList<>();
        list.add(name);
        list.add(announcement);
        list.add(hello);
        Observable.just(list)
                .subscribeOn(Schedulers.computation())
                .flatMap(strings -> {
                    for (int i = 0; i < strings.size(); i++) {
                        String value = strings.get(i);
                        // replaceAll swaps every element equal to value, so if two fields hold the
                        // same text both are masked in the same pass.
                        Collections.replaceAll(strings, value, CommonHelper.maskSensitiveWords(value));
                    }
                    return Observable.just(strings);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomUpdateObserver(RoomProfilePresenter.this, RoomProfilePresenter.this, roomId, password, imageCover, closeOnSuccess));
    }

    public void loadRoomInfo(String roomId) {
        chatRoomModel.loadRoomById(roomId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ChatRoom>(RoomProfilePresenter.this) {
                    @Override
                    public void onNext(ChatRoom room) {
                        mRootView.showRoomUpdated(room);
                    }

                    @Override
                    public void onError(int code, String message) {
                        //no-op
                    }
                });
    }

    RoomEditContract.Model getModel() {
        return mModel;
    }

    RoomEditContract.View getRootView() {
        return mRootView;
    }
}
