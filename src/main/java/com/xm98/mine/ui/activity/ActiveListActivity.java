/*
 * Activity-center list built on BaseListActivity. createAdapter renders each Active with its
 * image, heat value, status text and an optional corner badge, and begin wires up item clicks.
 * Tapping an activity with status 2 or 3 only shows a paused or ended message. Any other status
 * sends a join request through the presenter, logs an analytics event and navigates to the item's
 * redirect URL with the item serialized as JSON. An empty list shows a no-data image and text.
 */
package com.xm98.mine.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm98.common.bean.Active;
import com.xm98.common.contract.ActiveContract;
import com.xm98.common.router.RouterManager;
import com.xm98.common.SensorsEventTracker;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerActiveListComponent;
import com.xm98.mine.model.ActiveModule;
import com.xm98.mine.presenter.ActiveListPresenter;

/**
 * <p>描述：活动中心列表页面</p>
 *
 */
@Route(path = "/user/active")
public class ActiveListActivity
        extends BaseListActivity<BaseActivityRecyclerviewBinding, Active, ActiveListPresenter>
        implements ActiveContract.View {


    /**
     * Library should implement this method to set component for this Activity
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with an ActiveModule bound to this view, which supplies the
        // presenter used in begin.
        DaggerActiveListComponent.builder()
                .appComponent(appComponent)
                .activeModule(new ActiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        setWindowBackgroundColor(getResources().getColor(R.color.color_f6f7f9));
        // The lambda's first parameter shadows the field, hence the use of this.adapter. A null
        // item for the position is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Active item = this.adapter.getItem(position);
            if (item != null) {
                if (item.getStatus() == 2) {
                    showMessage("该活动已暂停");
                } else if (item.getStatus() == 3) {
                    showMessage("该活动已结束");
                } else {
                    // The join request goes out first, then the tracking event, then navigation,
                    // all on the same tap.
                    presenter.applyActive(item.getActivityId());
                    //神策---点开活动
                    SensorsEventTracker.getInstance().trackActivityCenterAdvertising(item.getText());
                    // The whole item is handed to the navigator as JSON alongside its redirect
                    // URL.
                    RouterManager.getInstance().getMediaNavigator().navigate(item.getRedirectUrl(), null, JsonUtils2.toJson(item));
                }
            }
        });
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.white);
    }

    /**
     * 创建列表适配器
     *
     * @return 返回适配器实例
     */
    @Override
    public BaseQuickAdapter<Active, ViewHolder> createAdapter() {
        return new BaseAdapter<Active>(R.layout.user_recycler_item_active) {
            @Override
            protected void convert(ViewHolder holder, Active data) {

                // A heat value of 120 gives "热度：120". A non-empty remaining-tips text takes
                // precedence; only when it is empty is the status code turned into a label.
                holder.setImage(R.id.user_riv_active_image, data.getImage())
                        .setText(R.id.user_tv_active_heat, String.format("热度：%d", data.getHeatValue()))
                        .setText(R.id.user_tv_active_status, TextUtils.isEmpty(data.getRemainingTips()) ? getStatusText(data.getStatus()) : data.getRemainingTips())
                        .setGone(R.id.user_iv_active_new, !TextUtils.isEmpty(data.getCornerName()));

                // The badge view is then filled in directly so it can take the server-given name
                // and background color.
                RadiusTextView text = (RadiusTextView) holder.getView(R.id.user_iv_active_new);
                try {
                    text.setText(data.getCornerName());
                    // Color.parseColor throws for a null or unrecognized color string, and the
                    // catch below then calls setGone on the badge instead of showing it.
                    text.getDelegate().setBackgroundColor(Color.parseColor(data.getCornerColor()));
                    text.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    holder.setGone(R.id.user_iv_active_new, false);
                }
            }

            // Codes 0 to 3 map to the upcoming, running, paused and ended labels; any other code
            // gives an empty string. For example, status 1 with empty tips shows "进行中".
            private String getStatusText(int status) {
                if (status == 1) {
                    return "进行中";
                } else if (status == 3) {
                    return "已结束";
                } else if (status == 2) {
                    return "已暂停";
                } else if (status == 0) {
                    return "即将开始";
                } else {
                    return "";
                }
            }

            private int getLevelColor(int level) {
                int color;
                if (level == 1) {
                    color = Color.parseColor("#FFC822");
                } else if (level == 2) {
                    color = Color.parseColor("#CACACA");
                } else if (level == 0) {
                    color = Color.parseColor("#DBA000");
                } else if (level == 3) {
                    color = Color.parseColor("#CACACA");
                } else {
                    color = Color.parseColor("#CACACA");
                }
                return color;
            }
        };
    }

    /**
     * 绑定默认空显示图
     *
     * @param emptyView 空状态 View
     */
    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // The empty state shows the no-data text and the default empty-data icon, with the image
        // pushed 100 units down from the top.
        emptyView.setDescriptionText("暂无相关数据")
                .setImageTopMargin(100.0F)
                .setImageResource(R.mipmap.common_ic_empty_data);
    }

}
