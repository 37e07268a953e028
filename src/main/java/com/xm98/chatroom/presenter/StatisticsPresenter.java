/*
 * Builds the two tabs of a room statistics screen on top of ToolbarTabPresenter, a
 * RoomRewardFragment and a WeekStatisticsFragment. Each is obtained from ARouter by route and
 * given the view's room id. Titles are returned in the same order as the fragments, so index 0 of
 * each pairs with the reward fragment.
 */
package com.xm98.chatroom.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomManageContract;
import com.xm98.chatroom.ui.fragment.RoomRewardFragment;
import com.xm98.chatroom.ui.fragment.WeekStatisticsFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StatisticsPresenter extends ToolbarTabPresenter<RoomManageContract.Model, RoomManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public StatisticsPresenter(RoomManageContract.Model model, RoomManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public ArrayList<Fragment> createFragments() {
        return new ArrayList<Fragment>() {{
            // The view's muted flag is forwarded to the reward fragment, which receives it under
            // the chat_room_from key.
            add(createRewardFragment(mRootView.getRoomId(), mRootView.isMuted()));
            add(createWeekStatisticsFragment(mRootView.getRoomId()));
        }};
    }

    /**
     * The route must resolve to a WeekStatisticsFragment or the cast throws; only the room id is
     * passed.
     */
    public WeekStatisticsFragment createWeekStatisticsFragment(String roomId) {
        return (WeekStatisticsFragment) ARouter.getInstance().build("/chat_room/statistics/week")
                .withString("roomId", roomId)
                .navigation();
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"本场统计", "本周统计"};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Same pattern as the weekly tab: route lookup, arguments by key, then a cast that needs the
     * route's class to match.
     */
    public RoomRewardFragment createRewardFragment(String roomId, boolean mute) {
        return (RoomRewardFragment) ARouter.getInstance().build("/chat_room/reward_frag")
                .withString("roomId", roomId)
                .withBoolean("chat_room_from", mute)
                .navigation();
    }
}
