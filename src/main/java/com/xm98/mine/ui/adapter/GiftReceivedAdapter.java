/*
 * Sectioned list of received gifts. Header rows show a section title. Each gift row shows the gift
 * icon and its count, with the corner label hidden.
 */
package com.xm98.mine.ui.adapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.xm98.common.bean.Gift;
import com.xm98.common.bean.GiftSectionEntity;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

/**
 * 收到的礼物 适配器
 *
 */

public class GiftReceivedAdapter extends BaseSectionQuickAdapter<GiftSectionEntity, ViewHolder> {

	public GiftReceivedAdapter() {
		// The data is null here, so items must be set later before anything shows.
		super(R.layout.profile_recycle_item_gift, R.layout.profile_recycle_item_header_gift, null);
	}

	@Override
	protected void convert(ViewHolder viewHolder, GiftSectionEntity item) {
		Gift gift;
		// Rows whose entity has no present are left unbound, so a recycled view keeps whatever it
		// showed before.
		if ((gift = item.t.getPresent()) != null) {
			// SizeUtils converts 21dp to pixels for the current screen density and uses it as
			// bottom padding for each gift row.
			viewHolder.itemView.setPadding(0, 0, 0, SizeUtils.dp2px(21));
			// The count is formatted as "x %s", so a count of 3 shows as "x 3".
			viewHolder.setImage(R.id.profile_riv_item_gift_img, gift.getIcon())
					.setVisible(R.id.profile_tv_gift_corner, false)
					.setText(R.id.profile_tv_item_gift_count, String.format("x %s", item.t.getCount()));
		}
	}

	@Override
	protected void convertHead(ViewHolder helper, GiftSectionEntity item) {
		// Section headers show only the header text stored on the entity.
		helper.setText(R.id.profile_tv_header_gift_text, item.header);
	}

}
