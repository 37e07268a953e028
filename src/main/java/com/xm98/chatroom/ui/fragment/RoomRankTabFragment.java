/*
 * A room ranking tab page built on the segment tab base. It passes the room id and the ranking
 * type, both taken from its arguments, to its presenter's contract. Both fields are filled by the
 * ARouter injection that the base class runs in inflateBinding, so they hold nothing before the
 * view is inflated.
 */
package com.xm98.chatroom.ui.fragment;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.contract.RoomMemberContract;
import com.xm98.chatroom.di.component.DaggerRoomRankTabFragmentComponent;
import com.xm98.chatroom.di.RoomRankTabModule;
import com.xm98.chatroom.presenter.RoomRankTabPresenter;

/**
 * <p>Description: 房间排行榜 tab fragment</p>
 */

@Route(path = "/chat_room/rank/tab_frag")
public class RoomRankTabFragment extends SegmentTabFragmentFragment<RoomRankTabPresenter> implements RoomMemberContract.View {
    /**
     * Package-private so the injector in this package can assign it.
     */
    @Autowired(name = "roomId")
    String roomId;


    /**
     * Read with getInt, so it is 0 when the argument is missing.
     */
    @Autowired(name = "chat_ranking_type")
    int rankingType;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRoomRankTabFragmentComponent.builder()
                .appComponent(appComponent)
                .roomRankTabModule(new RoomRankTabModule(this))
                .build()
                .inject(this);
    }

    /**
     * Answers the contract's room-type query with the ranking type.
     */
    @Override
    public int getRoomType() {
        return rankingType;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }
}
