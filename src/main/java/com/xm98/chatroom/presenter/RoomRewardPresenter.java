/*
 * Supplies the two tabs of a room's reward view, a RewardRankFragment and a RewardDetailsFragment,
 * with titles in matching order. Both are built from the view's room id and seat-open flag. The
 * injected handler, application and app manager are released in onDestroy after the base teardown.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomSeatContract;
import com.xm98.chatroom.ui.fragment.RewardDetailsFragment;
import com.xm98.chatroom.ui.fragment.RewardRankFragment;
import com.xm98.common.presenter.SegmentTabFragmentPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RoomRewardPresenter extends SegmentTabFragmentPresenter<RoomSeatContract.Model, RoomSeatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public RoomRewardPresenter(RoomSeatContract.Model model, RoomSeatContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public ArrayList<Fragment> getFragments() {
        // Titles from getTitles pair with these fragments by index, so adding or reordering a tab
        // means changing both.
        return new ArrayList<Fragment>() {{
            add(RewardRankFragment.newInstance(mRootView.getRoomId(), mRootView.isSeatOpen()));
            add(RewardDetailsFragment.newInstance(mRootView.getRoomId(), mRootView.isSeatOpen()));
        }};
    }

    @Override
    public String[] getTitles() {
        return new String[]{
                "获打赏统计",
                "获打赏明细"
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
