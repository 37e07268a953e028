/*
 * Shows a list of durations as day counts, each in a divider-separated row.
 */
package com.xm98.mine.ui.adapter;

import android.widget.TextView;

import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

import java.util.List;

/**
 * 装扮商城.有效期时长
 *
 */

public class DressHallDateLongAdapter extends BaseDividerAdapter<Integer> {

	public DressHallDateLongAdapter(List<Integer> list) {
		super(R.layout.user_recycle_item_dress_date, list);
	}

	/**
	 * Concatenation turns each number into text with the day character after it; for example, 30
	 * shows as "30" followed by that character.
	 */
	@Override
	protected void convertItem(ViewHolder helper, Integer item) {
		((TextView) helper.getView(R.id.common_tv_vertical_item)).setText(item + "天");
	}
}
