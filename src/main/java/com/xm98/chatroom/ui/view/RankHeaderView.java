/*
 * Shows the top three entries of a ranking as a podium above a list. The constructor stores
 * rankType, and initView inflates the header, puts an invisible ranking item into each of the
 * first three slots and sets the height from the screen width. setHeaderUser binds up to three
 * users in podium order: first in the middle, second on the left, third on the right. It also
 * records those users and removes them from the caller's list, so the rest can be shown below.
 * rankType decides which level icon each slot shows and is passed on to each slot's bottom view.
 */
package com.xm98.chatroom.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.common.bean.RankUser;
import com.xm98.common.bean.User;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RankHeaderView extends FrameLayout {

    /**
     * Users currently shown in the podium. It is null until setHeaderUser receives a non-empty
     * list.
     */
    private List<User> headerUsers;

    private ChildItemClickListener childClickListener;
    private LinearLayout topRankLayout;
    /**
     * Selects the level icon: 0 or 3 uses the wealth level URL, and 1 or 4 uses the plain level
     * URL.
     */
    private int rankType;

    public RankHeaderView(@NonNull Context context, int rankType) {
        super(context);
        this.rankType = rankType;
        initView();
    }

    /**
     * Each of the first three existing children of topRankLayout is treated as a ViewGroup slot.
     * The slot is hidden and receives a ranking item that fills it and is centred. If the layout
     * has fewer than three children, only those slots get an item.
     */
    private void addPlaceholderViews() {
        for (int i = 0; i < 3; i++) {
            View v = View.inflate(getContext(), R.layout.chat_room_item_ranking_top, null);
            if (i < topRankLayout.getChildCount()) {
                ViewGroup parent = (ViewGroup) topRankLayout.getChildAt(i);
                parent.setVisibility(View.INVISIBLE);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                parent.addView(v, params);
            }
        }
    }

    private void addRankItems() {
        for (int i = 0; i < 3; i++) {
            View v = View.inflate(getContext(), R.layout.chat_room_item_ranking_top, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(i==1) {
                params.weight = 1;
            } else {
                params.topMargin = SizeUtils.dp2px(45f);
            }
            v.setLayoutParams(params);
            v.setVisibility(View.INVISIBLE);
            topRankLayout.addView(v);
        }
    }

    /**
     * 判断是不是备用样式，
     * 如果是备用样式return true
     */
    private boolean isAlternateStyle() {
        if(
               rankType == 3
               ||
               rankType == 4
        ) {
            return true;
        } else {
            return false;
        }
    }

    public void initView() {
        // The header layout is inflated into this view, and the placeholders must be added before
        // any bindTopUser, which looks up views inside them.
        View v = View.inflate(getContext(), R.layout.home_hour_ranking_header, this);
        topRankLayout = v.findViewById(R.id.chat_room_ll_ranking_top);
        //添加占位图
        addPlaceholderViews();
        //设置控件宽高
        int height = (ScreenUtils.getScreenWidth() * 205) / 375;
        // The height keeps a 375:205 ratio to the screen width, and integer division truncates.
        // For example, 1080 × 205 / 375 = 590.4, which becomes 590px.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);
    }

    /**
     * 查看榜单头部是否显示
     */
    public boolean isUsersEmpty() {
        // This also returns true before the first setHeaderUser call. An empty list does not reset
        // headerUsers, so after one it still reports the previous users.
        return CollectionUtils.isEmpty(headerUsers);
    }

    public void setChildItemClickListener(ChildItemClickListener childItemClickListener) {
        this.childClickListener = childItemClickListener;
    }

    /**
     * Changes the caller's list. An empty or null list only hides the header and leaves the slots
     * untouched.
     */
    public void setHeaderUser(List<RankUser> users) {
        boolean isEmpty = CollectionUtils.isEmpty(users);
        setVisibility(isEmpty ? GONE : VISIBLE);
        if (!isEmpty) {
            // At most three users are taken. For example, a list of 10 binds 3, and a list of 2
            // binds 2.
            int size = users.size() <= 3 ? users.size() : 3;
            headerUsers = new ArrayList<>();
            // Every slot is hidden first, so with fewer than three users the unused slots stay
            // hidden instead of showing old data.
            for (int i = 0; i < topRankLayout.getChildCount(); i++) {
                topRankLayout.getChildAt(i).setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < size; i++) {
                RankUser user = users.get(i);
                int index = 0;
                // Maps list position to slot. With users [A, B, C], A goes to slot 1 in the
                // middle, B to slot 0 on the left and C to slot 2 on the right.
                if(i == 0) {
                    index = 1;
                } else if (i == 1) {
                    index = 0;
                } else {
                    index = 2;
                }

                bindTopUser(user, index);
                headerUsers.add(user);
            }
            // removeAll drops every element equal to any header user, not only the first
            // positions. Equal entries further down the list are removed too.
            users.removeAll(headerUsers);
        }


    }

    /**
     * 0代表第二名，1代表第一名，2代表第三名
     */
    private void bindTopUser(RankUser user, int index) {
        View parent = null;
        // Both arrays are indexed by slot, not by rank, so slot 1 in the middle gets the
        // first-place crown and colour.
        int[] crowns = {
                R.mipmap.home_ic_crown_ranking_top2,
                R.mipmap.home_ic_crown_ranking_top1,
                R.mipmap.home_ic_crown_ranking_top3
        };

        int[] headerColors = {
                R.color.color_BBC7D3,
                R.color.color_FFD800,
                R.color.color_B27F38
        };

        // getChildAt returns null for an index past the child count. A missing slot skips binding,
        // but the user is still added to headerUsers.
        parent = topRankLayout.getChildAt(index);
        if (parent == null) {
            return;
        }
        parent.setVisibility(VISIBLE);

        ImageView crown = parent.findViewById(R.id.chat_room_iv_ranking_top_crown);
        crown.setImageResource(crowns[index]);

        HeadLayout head = parent.findViewById(R.id.chat_room_riv_ranking_second_avatar);
        ImageLoader.loadImage2(head.getHeadView(), user.getAvatar());

        head.setHeadBorderWidth(SizeUtils.dp2px(2));
        head.setHeadBorderColor(getContext().getResources().getColor(headerColors[index]));

        ImageView royal = parent.findViewById(R.id.base_iv_royal);
        ImageLoader.loadImage2(royal, user.getRoyalIcon());

        TextView nickname = parent.findViewById(R.id.chat_room_tv_ranking_top_nickname);
        nickname.setText(user.getNickname());

        TextView sex = parent.findViewById(R.id.base_sex_view);
        // The age text goes into the sex view, and its selected state tells the drawable which sex
        // to show.
        sex.setText(String.valueOf(user.getAge()));
        sex.setSelected(user.isMale());

        CommonLevelView levelView = parent.findViewById(R.id.chat_room_iv_ranking_level);

        parent.findViewById(R.id.chat_ranking_iv_live).setVisibility(user.isLive() ? View.VISIBLE : View.GONE);

        // Any other rankType leaves the level view with whatever icon it already had.
        if (rankType == 0
                || rankType == 3) {
            //财富值等级
            levelView.setLevelUrl(user.getWealthLevelUrl());
        } else if(rankType == 1 || rankType == 4) {
            //等级
            levelView.setLevelUrl(user.getLevelUrl());
        }


        // The lambda reads childClickListener when the click happens, so a listener set after
        // binding still receives the click.
        parent.setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onUserClick(user);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The bottom view is optional in the item layout. When present, it is set up as a header
        // using the custom header layout and gets the listener that is set at bind time.
        RankItemBottomView bottomView = parent.findViewById(R.id.chat_room_ll_ranking_top_bottom);
        if (bottomView != null) {
            bottomView.setIsHeader(true);
            bottomView.initLayout(false, R.layout.chat_include_rank_header_bottom_custom);
            bottomView.bindData(rankType, user, childClickListener);
        }

    }

    /**
     * Callbacks for the podium. Clicking a slot calls onUserClick with that slot's user. The same
     * listener is passed to RankItemBottomView.
     */
    public interface ChildItemClickListener {
        void onUserClick(User user);

        void onItemClick(View v, User user);
    }
}
