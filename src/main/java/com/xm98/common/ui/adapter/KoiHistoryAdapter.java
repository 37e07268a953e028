/*
 * Binds koi history rows: the row user's avatar, age and sex, the nickname with its identity
 * badge, the time and a count line. A send button can be hidden and is disabled when getFishRemain
 * is zero or less. Clicks on the send button and on the avatar go to the child-click listener.
 */
package com.xm98.common.ui.adapter;

import android.widget.TextView;

import com.xm98.common.R;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;

public class KoiHistoryAdapter extends BaseAdapter<KoiInfo> {

    private boolean sendVisible = true;
    private boolean mine;

    public KoiHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ViewHolder helper, KoiInfo item) {
        helper.setViewVisibility(sendVisible, R.id.profile_iv_koi_history_send)
                .setImage(R.id.profile_iv_koi_history_user_avatar, item.getUser().getPhoto())
                .setViewEnabled(R.id.profile_iv_koi_history_send, item.getFishRemain() > 0)
                .setText(R.id.profile_tv_koi_history_time, item.getTimeString())
                .addOnClickListener(R.id.profile_iv_koi_history_send, R.id.profile_iv_koi_history_user_avatar)
                .setText(R.id.profile_tv_koi_history_count, String.format(mContext.getResources().getString(R.string.profile_koi_history_sum), mine ? "我" : "Ta", item.getFishNum()));
        TextView age = helper.getView(R.id.base_sex_view);
        age.setText(String.valueOf(item.getUser().getAge()));
        age.setSelected(item.getUser().isFemale());

        NickNameTextView tvNick = helper.getView(R.id.profile_tv_koi_history_user_name);
        tvNick.bind(item.getUser().getNickName(), item.getUser().getEffectiveIdentityCode());
    }

    /**
     * Both setters only affect rows bound afterwards, because convert reads the fields at bind
     * time.
     */
    public void setSendVisible(boolean visible) {
        sendVisible = visible;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }
}
