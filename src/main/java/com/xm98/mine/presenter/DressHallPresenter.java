/*
 * Drives the dress-hall screen. On every resume it refreshes the gold count and the hall's
 * new-item flags. It also buys, activates and wears or removes dresses through the model,
 * broadcasting each result as an app event. A pending-update flag set during resume is read once
 * through `consumePendingUpdate`. A position-keyed cache lets the view store and look up dresses.
 */
package com.xm98.mine.presenter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.DressHallInfo;
import com.xm98.common.bean.User;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.mine.R;
import com.xm98.mine.contract.DressShopContract;

import javax.inject.Inject;

@ActivityScope
public class DressHallPresenter extends BasePresenter<DressShopContract.DressShopModel, DressShopContract.DressShopView> {

    /**
     * Set only when the hall info carries chat-room decoration data. It is cleared by
     * `consumePendingUpdate`, so the view sees each update once.
     */
    private boolean hasPendingUpdate;

    /**
     * Maps integer positions to dresses; a lookup of a position never cached returns null from
     * `SparseArray`.
     */
    private SparseArray<Dress> dressesByPosition = new SparseArray<>();

    @Inject
    public DressHallPresenter(DressShopContract.DressShopModel model, DressShopContract.DressShopView view) {
        super(model, view);
    }

    /**
     * Runs on each `ON_RESUME` event, so returning to the screen refetches both the gold count and
     * the hall info.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Built with `false` and an empty failure handler, so a failed gold fetch leaves the view
        // untouched; on success the count is handed to `onBuyFailure`.
        mModel.fetchGoldCount()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Integer>(false) {
                    @Override
                    public void onNext(Integer data) {
                        mRootView.onBuyFailure(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

        mModel.fetchDressHallInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<DressHallInfo>(mRootView) {

                    @Override
                    public void onNext(DressHallInfo bean) {
                        // The new-item flag is stored as pending only when chat-room decoration
                        // data is present; otherwise `hasPendingUpdate` keeps its previous value
                        // and the list is not refreshed.
                        boolean chatRoomDressUpdate = bean.isHasNewChatroomDecoration();
                        if (bean.isHasChatroomDecorationData()) {
                            hasPendingUpdate = chatRoomDressUpdate;
                            mRootView.refreshDressList();
                        }
                        // Both checks apply only when the view's category is 1. The chat-room flag
                        // leads to `onBuySuccess(1)` and the head flag to `onBuySuccess(0)`, so
                        // both can fire on one response.
                        if (mRootView.getDressCategory() == 1 && chatRoomDressUpdate) {
                            mRootView.onBuySuccess(1);
                        }
                        if (mRootView.getDressCategory() == 1 && bean.isHasNewHeadDecoration()) {
                            mRootView.onBuySuccess(0);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void buyDress(Dress data, int type, final Integer id) {
        // A null dress returns at once, with no request sent.
        if (data == null) return;
        // The dress id, type and id go to the model's `renewDress`.
        mModel.renewDress(data.getId(), type, id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Dress>(mRootView) {

                    @Override
                    public void onNext(Dress dress) {
                        // Type 1 shows the buy-success text and any other type shows the
                        // active-success text; the list is then refreshed and the returned dress
                        // is posted under `"dress_room_buy_or_receive"`.
                        ToastUtils.showShort(type == 1 ? R.string.dress_buy_success : R.string.dress_active_success);
                        mRootView.refreshDressList();
                        MessageUtils.postEventWithObject("dress_room_buy_or_receive", dress);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    // Returns the pending flag and clears it.
    public boolean consumePendingUpdate() {
        // The value is read before clearing, so the first call after an update returns true and
        // later calls return false until `onResume` sets it again.
        boolean updatePending = hasPendingUpdate;
        if (hasPendingUpdate) {
            hasPendingUpdate = false;
        }
        return updatePending;
    }

    public void cacheDress(Integer position, Dress data) {
        dressesByPosition.put(position, data);
    }

    public Dress getCachedDress(Integer position) {
        return dressesByPosition.get(position);
    }

    public void activateDress(Dress data, int type, final Integer id) {
        // Unlike `buyDress`, this path calls the model's `buyDress`, does not refresh the list,
        // and posts under `"dress_buy_or_receive"` instead.
        if (data == null) return;
        mModel.buyDress(data.getId(), type, id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<Dress>(mRootView) {

                    @Override
                    public void onNext(Dress dress) {
                        if (type == 1) {
                            ToastUtils.showShort(R.string.dress_buy_success);
                        } else {
                            ToastUtils.showShort(R.string.dress_active_success);
                        }
                        MessageUtils.postEventWithObject("dress_buy_or_receive", dress);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void wearDress(Dress data, int type) {
        // A null dress returns before any request is made.
        if (data == null) return;
        mModel.createDressOrder(data.getId(), type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<String>(mRootView) {

                    @Override
                    public void onNext(String orderId) {
                        // The current user is loaded so the worn decoration can be updated locally
                        // once the order call succeeds.
                        User user = CommonHelper.getCurrentUser();
                        String msg;
                        // Type 1 means wear: the button switches to un-wear, status becomes 2 and
                        // the dress becomes the user's decoration. Any other type reverses this,
                        // with status 1 and no decoration.
                        if (type == 1) {
                            data.setButton(mRootView.getActivity().getString(R.string.dress_un_wear));
                            data.setStatus(2);
                            user.setDecoration(data);
                            msg = "佩戴成功";
                        } else {
                            data.setButton(mRootView.getActivity().getString(R.string.dress_wear));
                            data.setStatus(1);
                            user.setDecoration(null);
                            msg = "已解除";
                        }
                        // The user is saved before the event is posted, so listeners that read the
                        // stored user see the new decoration.
                        CommonHelper.saveUserInfo(user);
                        Bundle bundle = new Bundle();
                        // The bundle carries the user id, the updated dress and the wear type for
                        // listeners of `"dress_wear_or_un_wear"`.
                        bundle.putString("user_id", user.getUserId());
                        bundle.putParcelable("dress_date", data);
                        bundle.putInt("dress_wear_type", type);
                        MessageUtils.postEventWithBundle("dress_wear_or_un_wear", bundle);
                        ToastHelper.showToast(msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }
}
