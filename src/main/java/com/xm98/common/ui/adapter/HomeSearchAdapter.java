/*
 * Binds user search results: the avatar, the nickname (or the uid when the nickname is empty), sex
 * and age, level icons, an identity badge and a follow button. The follow button is hidden for the
 * current user, and its clicks go to the child-click listener. A tap on the row opens the user's
 * profile with source "搜索结果", and updateSubscribed changes the follow state of matching rows in
 * place.
 */
package com.xm98.common.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.R;
import com.xm98.common.bean.User;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.widget.CommonLevelView;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.core.base.BaseDividerAdapter;
import com.xm98.core.base.ViewHolder;

public class HomeSearchAdapter extends BaseDividerAdapter<User> {

    private boolean visitMode = false;

    public HomeSearchAdapter() {
        super(R.layout.home_search_recycle_item);
    }

    @Override
    protected void convertItem(ViewHolder helper, User item) {
        HeadLayout riv = helper.getView(R.id.home_search_riv_head);

        UserViews.INSTANCE.bindUserHead(riv, item);
        String nick;
        if (TextUtils.isEmpty(item.getNickName())) {
            nick = item.getUid();
        } else {
            nick = item.getNickName();
        }
        helper.setText(R.id.home_search_tv_nick, nick);
        TextView mSex = helper.getView(R.id.base_sex_view);
        if (item.isFemale()) {
            mSex.setSelected(true);
        } else {
            mSex.setSelected(false);
        }
        mSex.setText(String.valueOf(item.getAge()));

        CommonLevelView levelView = helper.getView(R.id.base_user_task_level);
        levelView.setLevelUrl(item.getWealthTaskLevelIcon(), item.getCharmTaskLevelIcon());

        // The badge shows for any nonzero code; 1 picks the blue icon and any other code the
        // orange one.
        helper.setViewVisibility(item.getEffectiveIdentityCode() != 0, R.id.home_search_img_identity);
        int resId = item.getEffectiveIdentityCode() == 1 ? R.mipmap.user_ic_identity_v_blue : R.mipmap.user_ic_identity_v_orange;
        helper.setImageResource(R.id.home_search_img_identity, resId);

        helper.addOnClickListener(R.id.home_search_tv_follow);

        TextView tvFollow = helper.getView(R.id.home_search_tv_follow);
        // INVISIBLE rather than GONE keeps the button's layout space.
        tvFollow.setVisibility(CommonHelper.isCurrentUser(item.getUserId()) ? View.INVISIBLE : View.VISIBLE);
        tvFollow.setActivated(item.isSubscribed());
        tvFollow.setText(item.isSubscribed() ? R.string.subscribed : R.string.subscribe);
        // The follow icon shows only when not subscribed; 0 clears it.
        tvFollow.setCompoundDrawablesWithIntrinsicBounds(!item.isSubscribed() ? R.mipmap.user_follows_btn_follows : 0, 0, 0, 0);


        helper.itemView.setOnClickListener(v -> {
            RouterManager.getInstance().getProfileNavigator().openUserHomeFrom(item.getUserId(), "搜索结果");

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Allows a different row layout, which must contain the same view ids that convertItem looks
     * up.
     */
    public HomeSearchAdapter(int layoutResId) {
        super(layoutResId);
        visitMode = true;
    }


    public void updateSubscribed(String peerUserId, boolean isSubscribed) {
        for (int i = 0; i < getData().size(); i++) {
            User item = getData().get(i);
            // TextUtils.equals lets a null peerUserId match users whose id is null.
            if (TextUtils.equals(item.getUserId(), peerUserId)) {
                item.setSubscribed(isSubscribed);
                notifyItemChanged(i);
            }
        }
    }
}
