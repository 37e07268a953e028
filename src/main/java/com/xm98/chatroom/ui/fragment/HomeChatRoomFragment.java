/*
 * Shows chat rooms of one type in a two-column grid, with an optional banner header. onCreate
 * reads the type from the arguments; the adapter is built with it, and getType returns it to the
 * contract. The list loads when the fragment starts, and pull-to-refresh is disabled. The list of
 * type -2 also reacts to subscription events, reloading or dropping a room.
 */
package com.xm98.chatroom.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.ChatRoomListContract;
import com.xm98.chatroom.di.component.DaggerHomeChatRoomComponent;
import com.xm98.chatroom.di.HomeChatRoomModule;
import com.xm98.chatroom.presenter.HomeChatRoomPresenter;
import com.xm98.chatroom.ui.adapter.HomeChatRoomAdapter;
import com.xm98.chatroom.ui.view.HomeBanner;
import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 聊天室
 */
public class HomeChatRoomFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, ChatRoom, HomeChatRoomPresenter> implements ChatRoomListContract.View {

    private GridLayoutManager gridLayoutManager;
    private HomeChatRoomAdapter adapter3;
    /**
     * Stays -99 when there are no arguments; when arguments exist but lack "type", getInt gives 0.
     */
    private int roomType = -99;
    /**
     * Overwritten in onViewCreated by the "param" argument; if that key is missing, getString
     * returns null and the banner label becomes "null展示位".
     */
    private String positionName = "热门";
    private HomeBanner banner = null;

    public static HomeChatRoomFragment newInstance(int type, String positionName, int position) {
        HomeChatRoomFragment fragment = new HomeChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        bundle.putString("param", positionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void begin() {
        setRefreshEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int position, @NonNull RecyclerView parent) {
                // Even positions form the left column and get a 7.5dp left inset, odd ones a 7.5dp
                // right inset; only positions 0 and 1 get a 7.5dp top inset. For example, position
                // 0 gets top 7.5, left 7.5, right 0, and position 3 gets top 0, left 0, right 7.5.
                boolean isCenter = (position % 2 == 0);
                outRect.top = position > 1 ? 0 : SizeUtils.dp2px(7.5f);
                outRect.left = isCenter ? SizeUtils.dp2px(7.5f) : 0;
                outRect.right = isCenter ? 0 : SizeUtils.dp2px(7.5f);
            }
        });
        // Tells the adapter up front that there are no more pages to load.
        adapter.loadMoreEnd(false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        return gridLayoutManager;
    }

    @Override
    public int getType() {
        return roomType;
    }

    @Override
    public List<ChatRoom> getRoomList() {
        // Returns the adapter's live data list, or null before createAdapter has run.
        if (adapter3 != null) return adapter3.getData();
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomType = getArguments().getInt("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tags the root view with the position argument as an Integer.
        view.setTag(getArguments().getInt("position"));
        positionName = getArguments().getString("param");
    }

    @Override
    public void showBanners(List<Banner> data) {
        // Non-empty data creates the banner and adds it as a header once, and later calls only
        // update it. Empty or null data removes the header and clears the field, so the next
        // non-empty call builds a new banner.
        if (!CollectionUtils.isEmpty(data)) {
            if (banner == null) {
                banner = new HomeBanner(getActivity());
                banner.setData(data, false);
                adapter3.addHeaderView(banner);
            } else {
                banner.setData(data, false);
            }
            banner.setPositionName(positionName + "展示位");
        } else {
            adapter.removeHeaderView(banner);
            banner = null;
        }
    }

    @Subscriber(tag = "chat_room_subscribe")
    public void subscribeChatRoom(Bundle bundle) {
        // Only the type -2 list reacts. A subscribed room triggers a full reload, while an
        // unsubscribed one is removed locally. When the list then becomes empty, its data is
        // passed to showData with isNext true.
        if (getType() != -2) return;
        ChatRoom chatRoom = bundle.getParcelable("chat_room");
        if (chatRoom == null) return;
        if (chatRoom.isSubscribe()) {
            loadFirstPage();
        } else {
            if (adapter3 != null) {
                adapter3.removeRoom(chatRoom);
                if (adapter3.getDataSize() <= 0) {
                    showData(adapter3.getData(), true);
                }
            }
        }

    }

    @Override
    public BaseQuickAdapter<ChatRoom, ViewHolder> createAdapter() {
        // The adapter receives roomType, so this must run after onCreate has read the argument, or
        // it gets -99.
        adapter3 = new HomeChatRoomAdapter(roomType);
        return adapter3;
    }

    @Override
    public boolean isLoadOnStart() {
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeChatRoomComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new HomeChatRoomModule(this))
                .build().inject(this);
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // The retry button is hidden; 8 is View.GONE.
        emptyView.setDescriptionText("暂无推荐聊天室~")
                .setImageResource(R.mipmap.common_ic_empty_party_content)
                .setImageTopMargin(100.0f)
                .setRetryVisibility(8);
    }

    @Override
    protected void onFirstVisible() {

    }
}
