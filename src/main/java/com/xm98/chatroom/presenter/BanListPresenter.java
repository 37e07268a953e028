/*
 * Supplies BaseListPresenter with the data source for a ranked-user list. The base class drives
 * loading and paging, and this class only tells it which observable to subscribe to.
 */
package com.xm98.chatroom.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.RankContract;
import com.xm98.common.bean.RankUser;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BanListPresenter extends BaseListPresenter<RankUser, RankContract.Model, RankContract.RankView> {

    @Inject
    public BanListPresenter(RankContract.Model model, RankContract.RankView rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<RankUser>> createObservable(int page) {
        // The page argument is not used, so every page request asks the model for the same list
        // for the room id that the view reports.
        return mModel.getRankList(mRootView.getRoomId());
    }
}
