/*
 * Builds the bottom part of a ranking item in one of two shapes, chosen once: a follow button, or
 * an inflated block with a rank label and value. initLayout or setIsHour does that one-time setup;
 * whichever runs first wins and later calls do nothing. bindData then fills whichever shape was
 * built, so it must come after setup, and setIsHeader must come before bindData for its padding to
 * apply.
 */
package com.xm98.chatroom.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.common.bean.RankUser;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.widget.radius.RadiusTextView;

/**
 * 今日 本周 本月 item 底部状态
 *
 */
public class RankItemBottomView extends LinearLayout {

    // 是否是关注
    private boolean isFollowMode;
    // 是否头部
    private boolean isHeader;

    /**
     * Guards against adding the children a second time.
     */
    private boolean initialized;

    public RankItemBottomView(Context context) {
        super(context);

    }

    public void initLayout(boolean isFollowMode, @LayoutRes int layout) {
        if (!initialized) {
            this.isFollowMode = isFollowMode;
            if (isFollowMode) {
                //关注
                RadiusTextView tvFollow = new RadiusTextView(new ContextThemeWrapper(getContext(), R.style.ChatRoomFollowTheme));
                LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20F));
                addView(tvFollow, flp);
            } else {
                inflate(getContext(), layout, this);
                // Stacks the inflated children vertically, centered horizontally; setIsHour
                // instead uses a fixed header layout aligned to the end.
                setOrientation(VERTICAL);
                setGravity(Gravity.CENTER_HORIZONTAL);
            }
            initialized = true;
        }
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public void setIsHour(boolean isHour) {
        if (!initialized) {
            // isHour is stored as the follow-mode flag: true builds the follow button, false the
            // header layout.
            this.isFollowMode = isHour;
            if (isHour) {
                //关注
                RadiusTextView tvFollow = new RadiusTextView(new ContextThemeWrapper(getContext(), R.style.ChatRoomFollowTheme));
                LinearLayout.LayoutParams flp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20F));
                addView(tvFollow, flp);
            } else {
                inflate(getContext(), R.layout.chat_include_rank_header_bottom, this);
                setOrientation(VERTICAL);
                setGravity(Gravity.END);
            }
            initialized = true;
        }
    }

    public RankItemBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindData(int type, RankUser user, RankHeaderView.ChildItemClickListener listener) {
        if (isFollowMode) {
            RadiusTextView tvFollow = findViewById(R.id.chat_room_tv_follow);
            // The listener receives the clicked view and this item's user; the click is reported
            // to the analytics helper whether or not a listener exists.
            tvFollow.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onItemClick(v, user);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //如果是自己隐藏关注
            tvFollow.setVisibility(CommonHelper.isSelf(user) ? GONE : VISIBLE);
            // A followed user gets the activated state, the followed text and no icon; otherwise
            // the follow icon sits left of the text.
            tvFollow.setActivated(user.isFollowed());
            tvFollow.setText(user.isFollowed() ? "已关注" : "关注");
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(user.isFollowed() ? 0 : R.mipmap.user_follows_btn_follows, 0, 0, 0);
        } else {
            TextView tvRankLabel = findViewById(R.id.chat_room_tv_rank_label);
            // Types 0, 3, 5, 6 and 7 use the ffc451/ff9804 colors and all others the guard/ff4362
            // colors. The label is chosen separately: 0 and 3 show rich value, 5 contribution, 6
            // mentor income, 7 weekly mentor income, anything else charm. Example: type 5 gives
            // ffc451 with the contribution label; type 1 gives guard color with charm.
            boolean isRich = type == 0 || type == 5 || type == 3 || type == 6 || type == 7;
            int resourceId = isRich ? R.color.chat_room_color_rank_ffc451 : R.color.home_color_rank_guard;
            tvRankLabel.setTextColor(getContext().getResources().getColor(resourceId));
            tvRankLabel.setText(type == 0 || type == 3 ? R.string.rich_value : type == 5 ? R.string.contribute_value : type == 6 ? R.string.mentor_income_value : type == 7 ? R.string.mentor_income_value_for_week : R.string.vipcenter_charm);
            TextView tvRankValue = findViewById(R.id.chat_room_tv_rank_value);
            int paddingDP0 = SizeUtils.dp2px(3);
            int paddingDP = SizeUtils.dp2px(7);
            // Header items get 3dp above the value, other items 7dp.
            tvRankValue.setPadding(0, isHeader ? paddingDP0 : paddingDP, 0, 0);
            tvRankValue.setText(user.getRankValue());

            resourceId = isRich ? R.color.chat_room_color_rank_ff9804 : R.color.home_color_ff4362;
            tvRankValue.setTextColor(getContext().getResources().getColor(resourceId));
        }
    }
}
