/*
 * Binds one row of a ranking list: avatar, rank number, nickname, age and sex badge, live marker,
 * level icons, royal title and a follow button. The rank type given at construction decides which
 * level icons a row shows. Sizing, margins, rank offset and royal visibility come from protected
 * hooks that subclasses override. convertItem reads those hooks on every bind, sets the follow
 * button state, and calls onBindItemView last so a subclass can adjust the row after the base
 * layout is applied.
 */
package com.xm98.chatroom.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.xm98.chatroom.R;
import com.xm98.common.bean.RankUser;
import com.xm98.common.bean.User;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.widget.radius.RadiusTextView;

public class ChatRankingAdapter extends BaseDividerAdapter<RankUser> {

    /**
     * Selects which level icons a row shows. The no-argument constructor keeps -1, which falls to
     * the default branch and shows both the wealth and charm icons.
     */
    int rankType = -1;

    public ChatRankingAdapter() {
        super(R.layout.chat_room_recycler_item_ranking);
    }

    public ChatRankingAdapter(int rankType) {
        super(R.layout.chat_room_recycler_item_ranking);
        this.rankType = rankType;
    }

    @Override
    protected void convertItem(ViewHolder holder, RankUser item) {
        // The rank number is the row's layout position plus getRankOffset. With the default offset
        // of 1, the first row reads 1 and the fifth reads 5.
        holder.setImage(R.id.chat_room_riv_ranking_avatar, item.getPhoto())
                .setText(R.id.chat_room_tv_ranking_num, String.valueOf(holder.getLayoutPosition() + getRankOffset()))
                .setText(R.id.chat_room_tv_ranking_nickname, item.getNickName())
                .setText(R.id.base_sex_view, String.valueOf(item.getAge()))
                .addOnClickListener(R.id.chat_room_tv_ranking_follow)
                .setGone(R.id.chat_ranking_iv_live, item.isLive())
                .setGone(R.id.base_recycler_item_divider, false);
        CommonLevelView userTaskLevel = holder.getView(R.id.chat_room_iv_ranking_level);
        // Types 0 and 3 show only the wealth icon and types 1 and 4 only the charm icon; any other
        // value shows both.
        switch (rankType) {
            case 0:
                userTaskLevel.setLevelUrl(item.getWealthTaskLevelIcon());
                break;
            case 3:
                userTaskLevel.setLevelUrl(item.getWealthTaskLevelIcon());
                break;
            case 1:
                userTaskLevel.setLevelUrl(item.getCharmTaskLevelIcon());
                break;
            case 4:
                userTaskLevel.setLevelUrl(item.getCharmTaskLevelIcon());
                break;
            default:
                userTaskLevel.setLevelUrl(item.getWealthTaskLevelIcon(), item.getCharmTaskLevelIcon());
                break;

        }
        holder.getView(R.id.base_sex_view).setSelected(item.isFemale());
        // Height and margins are written into the existing layout params on every bind, so a
        // reused row ends up at this adapter's sizes. With the default hooks a row is 110dp tall,
        // with a 45dp avatar and a 12dp margin before the number.
        holder.itemView.getLayoutParams().height = SizeUtils.dp2px(getItemHeightDp());
        TextView tvNum = holder.getView(R.id.chat_room_tv_ranking_num);
        tvNum.setBackgroundResource(R.mipmap.chat_room_ic_ranking_num);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvNum.getLayoutParams();
        params.leftMargin = SizeUtils.dp2px(12);
        ImageView imgHead = holder.getView(R.id.chat_room_riv_ranking_avatar);
        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) imgHead.getLayoutParams();
        imgParams.height = imgParams.width = SizeUtils.dp2px(45);
        //加载霸王标签
        if (shouldShowRoyal()) {
            ImageView ivRoyal = holder.getView(R.id.base_iv_royal);
            UserViews.INSTANCE.loadImage(ivRoyal, item.getRoyalTitle());
        }
        RadiusTextView tvFollow = holder.getView(R.id.chat_room_tv_ranking_follow);
        ConstraintLayout.LayoutParams followViewLayoutParams = (ConstraintLayout.LayoutParams) tvFollow.getLayoutParams();
        followViewLayoutParams.setMarginEnd(SizeUtils.dp2px(getFollowMarginDp()));
        // The follow state is reapplied on every bind because holders are reused for different
        // users.
        updateFollowButton(tvFollow, item);
        onBindItemView(holder.itemView, item);
    }

    /**
     * 设置RankOffset,默认为1
     */
    protected int getRankOffset() {
        return 1;
    }

    /**
     * 关注按钮的右边距，单位dp
     */
    protected int getFollowMarginDp() {
        return 22;
    }

    /**
     * 设置item的高度，默认为110dp
     */
    protected float getItemHeightDp() {
        return 110F;
    }

    /**
     * 是否显示霸王标签，设置true显示，false隐藏
     */
    protected boolean shouldShowRoyal() {
        return true;
    }

    /**
     * 是否可以关注，不能关注自己
     *
     * @param rankUser 用户目标
     * @return 是否可以关注
     */
    protected boolean canFollow(User rankUser) {
        // Returns false only when the given user is the signed-in user.
        return !CommonHelper.isSelf(rankUser);
    }

    /**
     * 更新关注按钮状态，如果关注，显示已关注，未关注显示关注
     *
     * @param view     关注按钮
     * @param rankUser 用户目标
     */
    protected void updateFollowButton(RadiusTextView view, User rankUser) {
        // A followed user gets the activated state, the followed label and no left icon. Any other
        // user gets the follow label with the follow icon on its left.
        view.setActivated(rankUser.isFollowed());
        view.setText(rankUser.isFollowed() ? "已关注" : "关注");
        view.setCompoundDrawablesWithIntrinsicBounds(rankUser.isFollowed() ? 0 : R.mipmap.user_follows_btn_follows, 0, 0, 0);
    }

    /**
     * 每个item需要更新ui方法
     *
     * @param view     item的view视图
     * @param rankUser 每一个位置的item数据
     */
    protected void onBindItemView(View view, RankUser rankUser) {

    }
}
