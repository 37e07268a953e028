/*
 * Builds the search results as sections. Each row holds a title, a "more" action and a nested list
 * whose adapter and layout depend on the section type: 2 for chat rooms, 1 for users, 3 for search
 * history in a wrapping grid. Child clicks in the user section are forwarded to this adapter's own
 * child-click listener after the position is stored. The host can then refresh that row, or update
 * follow state, through the stored user adapter.
 */
package com.xm98.common.ui.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.xm98.common.R;
import com.xm98.common.bean.HomeCommonSearch;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.MessageUtils;

public class HomeCommonSearchAdapter extends BaseAdapter<HomeCommonSearch> {

    /**
     * Holds the adapter of the most recently bound user section. Both refresh methods act only on
     * it, and they do nothing until a type 1 row is bound.
     */
    private BaseAdapter userAdapter;

    private int lastClickPosition;

    public HomeCommonSearchAdapter() {
        super(R.layout.home_recycle_item_common_search);
    }

    @Override
    protected void convert(ViewHolder helper, HomeCommonSearch item) {
        helper.setText(R.id.home_common_search_tv_title, item.getName());
        helper.getTextView(R.id.home_common_search_tv_title).getPaint().setFakeBoldText(true);
        // Clicks on "more" go to this adapter's child-click listener.
        helper.addOnClickListener(R.id.home_common_search_tv_more);
        RecyclerView rv = helper.getView(R.id.home_common_search_rv_list);
        TextView tvMore = helper.getView(R.id.home_common_search_tv_more);
        tvMore.setText("更多");
        tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.user_profile_arrow_right, 0);
        // Default side padding of 6dp; the user and history cases override it.
        rv.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        switch (item.getType()) {
            case 2:
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                HomeSearchChatRoomAdapter chatRoomAdapter = new HomeSearchChatRoomAdapter();
                chatRoomAdapter.setNewData(item.getChatroomList());
                rv.setAdapter(chatRoomAdapter);
                break;
            case 1:
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                userAdapter = new HomeSearchAdapter();
                userAdapter.setNewData(item.getUserList());
                // The forwarded adapter is the inner user adapter, so position indexes the user
                // list, not the sections.
                userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    lastClickPosition = position;
                    if (getOnItemChildClickListener() != null) {
                        getOnItemChildClickListener().onItemChildClick(adapter, view, position);
                    }
                });
                rv.setPadding(0, 0, 0, 0);
                rv.setAdapter(userAdapter);
                break;
            case 3:
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext) {
                    @Override
                    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                        // Caps the grid height at three rows of 35dp using AT_MOST, so long
                        // history is clipped to that height while short history stays smaller.
                        super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(SizeUtils.dp2px(35) * 3, View.MeasureSpec.AT_MOST));
                    }
                };
                //自动换行
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                //主轴方向
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                rv.setLayoutManager(flexboxLayoutManager);
                int px = SizeUtils.dp2px(11f);
                rv.setPadding(px, 0, px, 0);

                // History rows show "清空" without an arrow. Views are reused, so the start of
                // convert sets the text and arrow back for the other cases.
                tvMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvMore.setText("清空");
                HomeSearchHistoryAdapter historyAdapter = new HomeSearchHistoryAdapter();
                historyAdapter.setNewData(item.getHistoryList());
                historyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Sends the clicked history string as an event under home_search_history_key
                    // rather than calling back directly.
                    MessageUtils.postEventWithObject("home_search_history_key", item.getHistoryList().get(position));
                });
                rv.setAdapter(historyAdapter);
                break;
            default:
                break;
        }
        helper.setVisible(R.id.home_common_search_tv_more, item.isShowMore());
    }

    public void refreshLastClickedItem() {
        if (userAdapter != null) {
            // lastClickPosition starts at 0, so before any click this refreshes the first user
            // row.
            userAdapter.notifyItemChanged(lastClickPosition);
        }
    }

    public void updateSubscribed(String peerUserId, boolean isSubscribed) {
        if (userAdapter != null) {
            // The cast holds because userAdapter is only ever assigned a HomeSearchAdapter. Every
            // row with a matching id is updated, not just the first.
            HomeSearchAdapter searchAdapter = (HomeSearchAdapter) userAdapter;
            for (int i = 0; i < searchAdapter.getData().size(); i++) {
                User item = (User) searchAdapter.getData().get(i);
                if (TextUtils.equals(item.getUserId(), peerUserId)) {
                    item.setSubscribed(isSubscribed);
                    userAdapter.notifyItemChanged(i);
                }
            }
        }
    }

}
