/*
 * Base adapter for user lists: follows, and also fans and friends through subclasses. Each row
 * shows a live icon, a styled nickname, the user's head, the uid text and a follow button preset
 * to followed. A row that is not read gets a tinted background. Tapping a row opens that user's
 * profile, with a module label chosen from the adapter's runtime class, and reports the click to
 * Sensors Data tracking.
 */
package com.xm98.mine.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.util.UserViews;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;
import com.xm98.mine.widget.AttentionView;

/**
 * 关注列表 适配器
 *
 */

public class FollowsListAdapter extends BaseAdapter<User> {

	FollowsListAdapter(int layoutResId) {
		super(layoutResId);
	}

	public FollowsListAdapter() {
		this(R.layout.user_recycle_item_follows);
	}

	@Override
	protected void convert(ViewHolder helper, User item) {
		helper.setGone(R.id.chat_ranking_iv_live, item.isLiving()); //直播间图标
		View tvUserName = helper.getView(R.id.user_tv_fans_name);
		UserViews.INSTANCE.setNickName(tvUserName, item.getNickName(), item.getNickNameStyle());
		UserViews.INSTANCE.bindUserHead((HeadLayout) helper.getView(R.id.user_hl_fans_avatar), item);
		helper.itemView.setOnClickListener(v -> {
			// The label depends on the runtime class: FriendListAdapter is checked first, then
			// FansListAdapter, and any other instance, including this class, falls back to the
			// follows label.
			String traceModule = this instanceof FriendListAdapter ? "豚友" : this instanceof FansListAdapter ? "粉丝" : "关注";
			RouterManager.getInstance().getProfileNavigator().openProfile(item.getId(), traceModule);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		helper.setText(R.id.user_tv_user_uid, item.getUidText());
		// Read users get a transparent background and unread users get a light tint. The color is
		// set in both branches, so recycled rows never keep a stale background.
		boolean supportBackground = item.isRead();
		helper.itemView.setBackgroundColor(supportBackground ? Color.TRANSPARENT : Color.parseColor("#f2faff"));
		//默认设置已关注
		((AttentionView) helper.getView(R.id.user_tv_fans_follows)).setFollowState(true, item.isMutualFollow());
	}
}
