/*
 * Loads the reward ranking for one room as a list page. The model fetches a board for the view's
 * room id and the summary fields are pushed to the view as a side effect. Only the user list goes
 * on to the list handling of BaseListPresenter.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RewardRankContract;
import com.xm98.common.bean.RankUser;
import com.xm98.core.base.BaseListPresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RewardRankPresenter extends BaseListPresenter<RankUser, RewardRankContract.Model, RewardRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public RewardRankPresenter(RewardRankContract.Model model, RewardRankContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<RankUser>> createObservable(int lastIndex) {
        return mModel.getRewardBoardInfo(mRootView.getRoomId()).map(board -> {
            mRootView.showRewardRank(board.day_string, board.user_count, board.amount, board.host_time);
            return board.users;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
