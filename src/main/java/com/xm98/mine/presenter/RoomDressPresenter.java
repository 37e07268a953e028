/*
 * Loads room dress groups for a fragment and flattens them into one list, with a header item
 * before each group shown. createObservable chooses the fetch by the view's room dress type. It
 * stores the raw groups in roomDresses and emits the list built by buildDressList. getRoomDresses
 * and replaceDress work on those stored groups.
 */
package com.xm98.mine.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.RoomDress;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.contract.RoomDressContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RoomDressPresenter extends BaseListPresenter<Dress, RoomDressContract.RoomDressModel2, RoomDressContract.RoomDressView<Dress>> {

    //显示数据
    private ArrayList<RoomDress> roomDresses = new ArrayList<>();
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public RoomDressPresenter(RoomDressContract.RoomDressModel2 model, RoomDressContract.RoomDressView<Dress> rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Dress>> createObservable(int page) {
        Observable<List<RoomDress>> observable = null;
        // Type 1 uses fetchRoomDresses with a true flag; every other type uses fetchMyRoomDresses.
        if (mRootView.getRoomDressType() == 1) {
            mRootView.isEditable();
            observable = mModel.fetchRoomDresses(page, Integer.MAX_VALUE, true);
        } else {
            observable = mModel.fetchMyRoomDresses(page, Integer.MAX_VALUE);
        }
        // The flatMap clears and refills roomDresses before building. Each load, later pages
        // included, therefore replaces the stored groups instead of adding to them.
        return observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(roomDresses -> {
                    RoomDressPresenter.this.roomDresses.clear();
                    RoomDressPresenter.this.roomDresses.addAll(roomDresses);
                    return Observable.just(buildDressList(roomDresses));
                });
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<RoomDress> getRoomDresses() {
        return roomDresses;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.appManager = null;
        this.application = null;
    }

    public void replaceDress(Dress dress) {
        // Skips null dresses, ids that are empty or "-1", and calls made before the first load.
        if (dress == null || TextUtils.isEmpty(dress.getId()) || "-1".equals(dress.getId())) return;
        if (roomDresses.size() <= 0) return;
        // Every slot in every group whose id equals the new dress's id is replaced. A list that
        // buildDressList already produced is a separate ArrayList and keeps the old items.
        for (RoomDress roomDress : roomDresses) {
            ArrayList<Dress> decorationList = roomDress.getDecorationList();
            for (int i = 0; i < decorationList.size(); i++) {
                Dress _dress = decorationList.get(i);
                if (_dress != null && !TextUtils.isEmpty(_dress.getId()) && !"-1".equals(dress.getId())) {
                    if (TextUtils.equals(dress.getId(), _dress.getId())) {
                        decorationList.set(i, dress);
                    }
                }
            }
        }
    }

    // 构建皮肤列表
    private List<Dress> buildDressList(List<RoomDress> dresses) {
        // Items in a group of decoration type 2 are marked as effects, and all other items are
        // marked as not.
        for (RoomDress roomDress : dresses) {
            for (Dress dress : roomDress.getDecorationList()) {
                dress.setEffect(roomDress.getDecorationType() == 2);
            }
        }
        ArrayList<Dress> res = new ArrayList<>();
        if (!CollectionUtils.isEmpty(dresses)) {
            boolean effectFirst = dresses.get(0).getDecorationType() == 2;
            // With two groups the effect header (createPlaceholder(true)) comes first. Types [2,
            // 1] give effect header, group 0, background header, group 1. Types [1, 2] give effect
            // header, group 1, background header, group 0. Any other count shows only group 0,
            // under a header chosen by its type.
            if (dresses.size() == 2) {
                if (effectFirst) {
                    res.add(createPlaceholder(effectFirst));
                    res.addAll(dresses.get(0).getDecorationList());

                    res.add(createPlaceholder(!effectFirst));
                    res.addAll(dresses.get(1).getDecorationList());
                } else {
                    res.add(createPlaceholder(!effectFirst));
                    res.addAll(dresses.get(1).getDecorationList());
                    res.add(createPlaceholder(effectFirst));
                    res.addAll(dresses.get(0).getDecorationList());
                }
            } else {
                res.add(createPlaceholder(effectFirst));
                res.addAll(dresses.get(0).getDecorationList());
            }
        }
        return res;
    }

    // 分组标题项
    private Dress createPlaceholder(boolean isEffect) {
        // Header items carry only a name and multi flag 1, and no id.
        Dress dress = new Dress();
        dress.setName(isEffect ? "皮肤动效" : "背景图");
        dress.setMultiFlag(1);
        return dress;
    }

}
