/*
 * Builds a tab screen with two room ranking tabs. Each tab fragment is created through the ARouter
 * route for rank tabs and receives the view's room id and a ranking type.
 */
package com.xm98.chatroom.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.scope.ActivityScope;
import com.xm98.chatroom.contract.RoomInfoContract;
import com.xm98.chatroom.ui.fragment.RoomRankTabFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChatRoomRankPresenter extends ToolbarTabPresenter<RoomInfoContract.Model, RoomInfoContract.View> {
    @Inject
    public ChatRoomRankPresenter(RoomInfoContract.Model rootModel, RoomInfoContract.View rootView) {
        super(rootModel, rootView);
    }

    @Override
    public List<Fragment> createFragments() {
        // Double-brace initialization makes an anonymous ArrayList subclass. Index 0 gets ranking
        // type 0 and index 1 gets type 1, matching the order of getTitles.
        return new ArrayList<Fragment>(){{
            add(newRankFragment(mRootView.getRoomId(), 0));
            add(newRankFragment(mRootView.getRoomId(), 1));
        }};


    }

    @Override
    protected String[] getTitles() {
        // Two titles, listed in the same order as the fragments from createFragments.
        return new String[]{"神豪榜", "魅力榜"};
    }

    private RoomRankTabFragment newRankFragment(String roomId, int rankType){
       // navigation() returns Object, so the cast fails at runtime if the route resolves to
       // anything other than a RoomRankTabFragment.
       return (RoomRankTabFragment) ARouter.getInstance().build("/chat_room/rank/tab_frag")
                .withString("roomId", roomId)
                .withInt("chat_ranking_type", rankType)
                .navigation();
    }
}
