/*
 * Binds wallet transaction records to list rows. Each row shows the record's mark, time, status
 * text and in/out amount. The amount is drawn in fake bold and its selected state marks the
 * direction of the transaction.
 */
package com.xm98.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xm98.common.bean.WalletDetail;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

/**
 * 消费明细 适配器
 *
 */

public class AccountDetailTradeAdapter extends BaseAdapter<WalletDetail> {

	public AccountDetailTradeAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(ViewHolder helper, WalletDetail item) {
		TextView tvCount = helper.getView(R.id.user_recycle_item_tv_account_detail_count);
		tvCount.getPaint().setFakeBoldText(true);
		// The selected state carries the isIn flag, so state-based resources on this view can
		// style incoming and outgoing amounts differently.
		tvCount.setSelected(item.isIn());
		ImageView ivLock = helper.getView(R.id.user_recycle_item_iv_account_detail_lock_status);
		// The lock icon is hidden on every bind, including rows recycled from a view where it was
		// shown.
		ivLock.setVisibility(View.GONE);


		helper.setText(R.id.user_recycle_item_tv_account_detail_title, item.getMark())
				.setText(R.id.user_recycle_item_tv_account_detail_time, item.getTimeString())
				.setText(R.id.user_recycle_item_account_detail_status, item.getStatusStr())
				.setText(R.id.user_recycle_item_tv_account_detail_count, item.getInOutStr());
	}
}
