/*
 * Supplies the two tabs of a room ranking screen, each a RankingFragment obtained through ARouter,
 * with titles in the same order. Both tabs share the view's room id and room type and differ only
 * in board type: 1 for the first tab and 2 for the second.
 */
package com.xm98.chatroom.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.xm98.chatroom.contract.RoomMemberContract;
import com.xm98.chatroom.ui.fragment.RankingFragment;
import com.xm98.common.presenter.SegmentTabFragmentPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * path : com.xm98.chatroom.presenter
 */
@FragmentScope
public class RoomRankTabPresenter extends SegmentTabFragmentPresenter<RoomMemberContract.Model, RoomMemberContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public RoomRankTabPresenter(RoomMemberContract.Model model, RoomMemberContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public ArrayList<Fragment> getFragments() {
        // Room id and room type are read from the view each time this is called, not cached.
        return new ArrayList<Fragment>() {{
            add(createRankingFragment(mRootView.getRoomId(), mRootView.getRoomType(), 1));
            add(createRankingFragment(mRootView.getRoomId(), mRootView.getRoomType(), 2));
        }};
    }

    @Override
    public String[] getTitles() {
        return new String[]{"日榜", "周榜"};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * The route must resolve to a RankingFragment or the cast throws. The room type passed in as
     * rankingType is sent under the chat_ranking_type key.
     */
    public RankingFragment createRankingFragment(String roomId, int rankingType, int boardType) {
        return (RankingFragment) ARouter.getInstance().build("/chat_room/ranking_frag")
                .withString("roomId", roomId)
                .withInt("chat_ranking_type", rankingType)
                .withInt("chat_rank_board_type", boardType)
                .navigation();
    }
}
