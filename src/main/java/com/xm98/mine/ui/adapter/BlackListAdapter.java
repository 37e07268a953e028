/*
 * Binds blocked users to divider-separated rows. Each row shows the avatar and nickname, and taps
 * on the remove button are sent to the adapter's child click listener.
 */
package com.xm98.mine.ui.adapter;

import android.widget.ImageView;

import com.xm98.common.bean.User;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.ImageLoader;
import com.xm98.mine.R;

/**
 * 黑名单列表 适配器
 *
 */

public class BlackListAdapter extends BaseDividerAdapter<User> {

	public BlackListAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convertItem(ViewHolder holder, User item) {
		ImageLoader.loadImage2((ImageView) holder.getView(R.id.user_recycle_item_black_list_riv_avatar), item.getAvatar());
		holder.setText(R.id.user_recycle_item_black_list_tv_nickname, item.getNickName());
		// Only the remove view is registered here, so taps elsewhere on the row don't reach the
		// child click listener.
		holder.addOnClickListener(R.id.user_recycle_item_black_list_tv_remove);
	}
}
