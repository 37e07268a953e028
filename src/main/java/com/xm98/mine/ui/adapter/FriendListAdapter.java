/*
 * List of friends that reuses the follows row binding. It hides the follow button and forces a
 * transparent background, so unread rows are not highlighted.
 */
package com.xm98.mine.ui.adapter;

import android.graphics.Color;

import com.xm98.common.bean.User;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

/**
 * 豚友列表 适配器
 *
 */

public class FriendListAdapter extends FollowsListAdapter {

	FriendListAdapter(int layoutResId) {
		super(layoutResId);
	}

	public FriendListAdapter() {
		this(R.layout.user_recycle_item_follows);
	}

	@Override
	protected void convert(ViewHolder helper, User item) {
		super.convert(helper, item);
		//豚友没有关注按钮, 将其隐藏
		helper.setGone(R.id.user_tv_fans_follows, false);


		// This overrides the parent's unread tint, so every friend row is transparent whatever its
		// read state.
		helper.itemView.setBackgroundColor(Color.TRANSPARENT);
	}
}
