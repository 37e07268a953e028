/*
 * Binds visitor records into list rows showing a styled nickname, visit time, remark, a
 * repeat-visit count and the visitor's avatar. Tapping anywhere on a row opens that visitor's
 * profile with a fixed source label and reports the click to the analytics helper.
 */
package com.xm98.mine.ui.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.Visitors;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.util.UserViews;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.ViewHolder;
import com.xm98.mine.R;

public class VisitorsListAdapter extends BaseAdapter<Visitors> {

    public VisitorsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ViewHolder holder, Visitors visitors) {
        View tvName = holder.getView(R.id.user_tv_visitors_name);
        UserViews.INSTANCE.setNickName(tvName, visitors.getNickName(), visitors.getNickNameStyle());
        holder.setText(R.id.user_tv_visitors_time, visitors.getTimeString());
        holder.setText(R.id.user_tv_visit_type, visitors.getRemark());

        // 设置访问次数
        holder.setVisible(R.id.user_tv_visitors_visit_count, visitors.getTimes() > 1)
                .setText(R.id.user_tv_visitors_visit_count, mContext.getString(R.string.user_visitors_visit_count, visitors.getTimes()));

        // 绑定访客头像。
        UserViews.INSTANCE.bindUserHead((HeadLayout) holder.getView(R.id.user_hl_visitors_avatar), visitors);
        // The listener is set on every bind so it captures the visitor now bound to this row, and
        // a recycled row never opens an earlier visitor's profile.
        holder.itemView.setOnClickListener(v -> {
            RouterManager.getInstance().getProfileNavigator()
                    .openProfile(visitors.getVisitId(), "最近访客");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
