/*
 * Binds CircleInfo items to rows. Each row shows a background image and a title formatted from a
 * string resource with the circle's name.
 */
package com.xm98.mine.ui.adapter;

import androidx.annotation.NonNull;

import com.xm98.common.bean.CircleInfo;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

public class CircleInfoAdapter extends BaseAdapter<CircleInfo> {

	/**
	 * Package-private, so code outside this package must use the no-argument constructor with the
	 * fixed layout.
	 */
	CircleInfoAdapter(int layoutResId) {
		super(layoutResId);
	}

	public CircleInfoAdapter() {
		this(R.layout.user_recycle_item_circle_info);
	}

	@Override
	protected void convert(@NonNull ViewHolder helper, CircleInfo item) {

		helper.setImage(R.id.user_recycler_item_circle_bg, item.getImageSelf())
				.setText(R.id.user_recycler_item_circle_title, mContext.getResources().getString(R.string.circle_info_title, item.getName()));
		// The row's tag holds the bound item, so a click handler can read the CircleInfo straight
		// from the view without looking up an adapter position.
		helper.itemView.setTag(item);
	}
}
