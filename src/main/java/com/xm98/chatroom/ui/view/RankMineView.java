/*
 * Shows the current user's own ranking row: the avatar is loaded from the signed-in user when the
 * view is built, and the rank line is set later through setRankText.
 */
package com.xm98.chatroom.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.xm98.chatroom.R;
import com.xm98.common.bean.IMUser;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * 排行榜  我的排行
 *
 */
public class RankMineView extends LinearLayout {

    private RadiusImageView avatarView;
    private TextView rankNumView;

    public RankMineView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.home_rank_mine_view, this);
        // 设置布局多少高度
        setMinimumHeight(SizeUtils.dp2px(87.5F));
        avatarView = findViewById(R.id.home_riv_rank_mine_avatar);
        rankNumView = findViewById(R.id.home_tv_rank_mine_num);
        rankNumView.getPaint().setFakeBoldText(true);// 设置粗体
        setOrientation(HORIZONTAL);// 水平方向布局
        setGravity(Gravity.CENTER_VERTICAL); // 垂直居中布局
        setBackgroundResource(R.drawable.common_bg_shwdow_no_bottom_15);// 设置背景
        loadAvatar();
    }


    private void loadAvatar() {
        // Expects a current user to exist, since its photo is read without a null check.
        IMUser user = CommonHelper.getCurrentUser();
        ImageLoader.loadImage2(avatarView, user.getPhoto());
    }

    public RankMineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setRankText(int rankNum, String rankName, boolean onRank) {
        // A positive rank with onRank set shows the list name and position; a positive rank
        // without it shows only the number; zero or below shows the not-ranked text. Example:
        // rankNum 3 with onRank false gives "我的排名：3".
        rankNumView.setText(String.format("我的排名：%s",
                rankNum > 0 ? onRank ? String.format("%s单第%d名", rankName, rankNum) : String.valueOf(rankNum) : "暂未上榜"));
    }
}
