/*
 * Loads a room's weekly reward board as a list page. The model's response passes through
 * ResponseTransformer and the header values are pushed to the view. The detail rows become the
 * list handed to BaseListPresenter.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.bean.RewardWeek;
import com.xm98.chatroom.contract.RewardBoardContract;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WeekStatisticsPresenter extends BaseListPresenter<RewardWeek, RewardBoardContract.Model, RewardBoardContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public WeekStatisticsPresenter(RewardBoardContract.Model model, RewardBoardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    protected Observable<List<RewardWeek>> createObservable(int lastIndex) {
        return mModel.getRewardBoard(mRootView.getRoomId())
                .compose(new ResponseTransformer<>())
                .map(board -> {
                    // With begin_day "Mon" and end_day "Sun" the range reads "Mon 至 Sun"; total is
                    // turned into text with String.valueOf.
                    String range = String.format("%s 至 %s", board.begin_day, board.end_day);
                    mRootView.showRewardList(range, String.valueOf(board.total), board.total_time, board.total_count);
                    return board.details;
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
