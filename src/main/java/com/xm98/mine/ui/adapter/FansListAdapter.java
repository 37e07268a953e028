/*
 * List of fans built on the follows list adapter. The parent's bind always shows the follow button
 * as followed. This subclass then sets the button to the user's real followed and mutual-follow
 * state and forwards taps on it to the child click listener. toggleFollowAt flips a user's follow
 * flag and updates that row's button directly, without a full rebind.
 */
package com.xm98.mine.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xm98.common.bean.User;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;
import com.xm98.mine.widget.AttentionView;

/**
 * 粉丝列表 适配器
 *
 */

public class FansListAdapter extends FollowsListAdapter {

	@Override
	protected void convert(ViewHolder helper, User item) {
		// The parent's bind runs first and sets follow state to true, so the line below must run
		// after it to show the real state.
		super.convert(helper, item);
		((AttentionView) helper.getView(R.id.user_tv_fans_follows)).setFollowState(item.isFollowed(), item.isMutualFollow());
		helper.addOnClickListener(R.id.user_tv_fans_follows);
		helper.setGone(R.id.chat_ranking_iv_live, item.isLiving()); //直播间图标
	}

	public FansListAdapter(int layoutResId) {
		super(layoutResId);
	}

	public FansListAdapter() {
		this(R.layout.user_recycle_item_follows);
	}

	/**
	 * 更改某位置的关注状态
	 */
	public void toggleFollowAt(int position){
		// Flips the flag on the data item, then updates the button only if a view holder for the
		// position is found. An off-screen row picks up the new state on its next bind.
		User user = getItem(position);
		if (user != null)
			user.setFollowed(!user.isFollowed());
		BaseViewHolder baseViewHolder = (ViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position);
		if (baseViewHolder != null){
			ViewHolder viewHolder = (ViewHolder)baseViewHolder;
			AttentionView attentionView = (AttentionView) viewHolder.getView(R.id.user_tv_fans_follows);
			attentionView.setFollowState(user.isFollowed(), user.isFollowed());
			viewHolder.addOnClickListener(R.id.user_tv_fans_follows);
		}
	}

}
