/*
 * Lists the users who are banned from a chat room, reusing ChatRankingAdapter with its ranking
 * styling stripped and every row's follow button relabelled "解除禁言". Tapping a row's child view
 * stores that user in selectedUser and asks hostOperatePresenter to run operation 2 for that user
 * in this room. When the showGiftResult callback arrives, the stored user is taken out of the
 * list. Both presenters come from the component built in setupActivityComponent. The room id is
 * filled from the intent, and getRoomId injects it again when it is still empty.
 */
package com.xm98.chatroom.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.chatroom.R;
import com.xm98.chatroom.contract.RankContract;
import com.xm98.chatroom.contract.RoomPayContract;
import com.xm98.chatroom.di.component.BanListComponentImpl;
import com.xm98.chatroom.di.BanListModule;
import com.xm98.chatroom.di.HostOperateModule;
import com.xm98.chatroom.presenter.BanListPresenter;
import com.xm98.chatroom.presenter.HostOperatePresenter;
import com.xm98.chatroom.ui.adapter.ChatRankingAdapter;
import com.xm98.common.bean.RankUser;
import com.xm98.common.bean.User;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.widget.radius.RadiusTextView;

import javax.inject.Inject;

/**
 * 直播间禁言列表
 */
@Route(path = "/chat_room/host/ban_list")
public class BanListActivity extends BaseListActivity<BaseActivityRecyclerviewBinding, RankUser, BanListPresenter>
		implements RankContract.RankView, RoomPayContract.View {

	/**
	 * Supplied through the HostOperateModule that setupActivityComponent registers, and used only
	 * by the row click handler.
	 */
	@Inject
	HostOperatePresenter hostOperatePresenter;

	@Autowired(name = "roomId")
	String roomId;

	/**
	 * Carries the tapped user from the click to the showGiftResult callback; only the most recent
	 * tap is remembered.
	 */
	private User selectedUser;

	@Override
	public void showGiftResult(int count) {
		// Removal goes by equals on the stored user, and the count argument is ignored; if no row
		// was tapped yet, nothing matches and only the refresh happens.
		adapter.getData().remove(selectedUser);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		BanListComponentImpl.builder().appComponent(appComponent).banListModule(new BanListModule(this))
				.dataModule(new HostOperateModule(this))
				.build().inject(this);
	}

	@Override
	public void begin() {
		// Paging is switched off, so the list is never extended by load-more.
		setLoadMoreEnabled(false);
		// Any child click in a row goes through here, whichever child view was hit.
		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			selectedUser = this.adapter.getItem(position);
			// The room id comes from getRoomId, which can re-run injection; the operation code 2
			// is passed through unchanged.
			hostOperatePresenter.performOperation(getRoomId(), selectedUser.getUserId(), 2);
		});
	}

	@Override
	public BaseQuickAdapter<RankUser, ViewHolder> createAdapter() {
		return new ChatRankingAdapter() {

			@Override
			protected void convertItem(ViewHolder helper, RankUser item) {
				super.convertItem(helper, item);
				// Only the first row gets a 15dp top gap, and every other row is set back to zero,
				// because recycled views keep the padding they had.
				int layoutPosition = helper.getLayoutPosition();
				if (layoutPosition == 0) {
					helper.itemView.setPadding(0, SizeUtils.dp2px(15), 0, 0);
				} else {
					helper.itemView.setPadding(0, 0, 0, 0);
				}
				((TextView) helper.getView(R.id.chat_room_tv_ranking_follow)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
				// The ranking layout's vertical margins, background and number badge are cleared
				// so the rows sit flush as a plain list.
				ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams());
				params.topMargin = 0;
				params.bottomMargin = 0;
				helper.itemView.setBackgroundResource(0);
				helper.setBackgroundRes(R.id.chat_room_tv_ranking_num, 0)
						.setGone(R.id.base_recycler_item_divider, getLastPosition() != helper.getAdapterPosition());
			}

			@Override
			protected int getFollowMarginDp() {
				return 16;
			}

			@Override
			protected boolean shouldShowRoyal() {
				return false;
			}

			@Override
			protected void updateFollowButton(RadiusTextView view, User user) {
				// Every row shows the same unban label whatever the user, and canFollow returning
				// true keeps the button usable for all rows.
				view.setText("解除禁言");
				view.setVisibility(View.VISIBLE);
			}

			@Override
			protected boolean canFollow(User user) {
				return true;
			}

			@Override
			protected float getItemHeightDp() {
				return 78f;
			}
		};
	}

	@Override
	public void bindEmptyView(EmptyView emptyView) {
		emptyView.setImageResource(R.mipmap.common_ic_empty_friends).setImageTopMargin(100).setDescriptionText("还没有小伙伴被禁言哦~");
	}

	@Override
	public String getRoomId() {
		// A null or empty roomId triggers ARouter injection again, so the value is read from the
		// intent even if the earlier injection had not run yet.
		if (TextUtils.isEmpty(roomId)) {
			ARouter.getInstance().inject(this);
		}
		return roomId;
	}
}
