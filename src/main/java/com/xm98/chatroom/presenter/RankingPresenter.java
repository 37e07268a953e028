/*
 * Provides BaseListPresenter with ranking pages in one of two modes, chosen by the view's
 * hasMoreData flag. One mode uses a paged global ranking, the other uses the room's ranking. After
 * each emitted page, the current user's position within that page is sent to the view.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RankPageContract;
import com.xm98.common.bean.RankUser;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseListPresenter;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RankingPresenter extends BaseListPresenter<RankUser, RankPageContract.Model, RankPageContract.View<RankUser>> {
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public RankingPresenter(RankPageContract.Model model, RankPageContract.View<RankUser> rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.appManager = null;
        this.application = null;
    }

    @Override
    protected Observable<List<RankUser>> createObservable(int page) {
        // The view is read again each time a page is requested, so changing its state between
        // loads can switch modes.
        int rankType = mRootView.getRankType();
        if (mRootView.hasMoreData()) {
            // Rank type 6 maps to user type 0 and every other type maps to 1. For example,
            // rankType 3 requests type 1.
            int rankUserType = rankType == 6 ? 0 : 1;
            return mModel.getRankUsersByPage(rankUserType, page).compose(new ResponseTransformer<>())
                    .doAfterNext(rankUsers -> {
                        // 1-based position of the current user, 0 if not listed
                        int rankCount = 0;
                        // The search covers only the emitted page, so a user listed on a later
                        // page gets 0 from the page being checked.
                        for (int i = 0; i < rankUsers.size(); i++) {
                            if (CommonHelper.isSelf(rankUsers.get(i))) {
                                rankCount = i + 1;
                                break;
                            }
                        }
                        mRootView.showRankCount(rankCount);
                    });
        } else {
            // This mode also sends the room id, the rank type and the view's page size value along
            // with the page number.
            return mModel.getRankUsers(mRootView.getRoomId(), rankType, mRootView.getPageNum(), page)
                    .compose(new ResponseTransformer<>())
                    .doAfterNext(
                            rankUsers -> {
                                // In this mode the count is updated only during a refresh, which
                                // keeps it from being overwritten while further pages load.
                                if (!mRootView.isRefreshing()) {
                                    return;
                                }
                                int rankCount = 0;
                                for (int i = 0; i < rankUsers.size(); i++) {
                                    // The first entry that matches the current user wins. For
                                    // example, a match at index 2 gives a count of 3.
                                    if (CommonHelper.isSelf(rankUsers.get(i))) {
                                        rankCount = i + 1;
                                        break;
                                    }
                                }
                                mRootView.showRankCount(rankCount);
                            });
        }

    }
}
