/*
 * Lists system notices on the base list screen. Dagger injects the presenter, createAdapter
 * supplies the row adapter, and begin sets the title and the link handling. The first load clears
 * the notice unread count.
 */
package com.xm98.msg.ui.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.MsgSystem;
import com.xm98.common.router.Navigator;
import com.xm98.common.service.AccountService;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.msg.R;
import com.xm98.msg.contract.SystemMsgContract;
import com.xm98.msg.di.MsgSystemModule;
import com.xm98.msg.di.component.DaggerMsgSystemComponent;
import com.xm98.msg.presenter.MsgSystemPresenter;
import com.xm98.msg.ui.adapter.MsgSystemAdapter;

/**
 * 系统通知: the official notices, a tap on one with a link opens it.
 */
@Route(path = "/msg/notification")
public class MsgSystemActivity extends BaseListActivity<BaseActivityRecyclerviewBinding, MsgSystem, MsgSystemPresenter>
        implements SystemMsgContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgSystemComponent.builder()
                .appComponent(appComponent)
                .msgSystemModule(new MsgSystemModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    public BaseQuickAdapter<MsgSystem, ViewHolder> createAdapter() {
        // Created with no data; rows reach it later through the base list's loading.
        return new MsgSystemAdapter(null);
    }

    @Override
    public void begin() {
        setTitle("系统通知");
        // Child-view clicks, not whole-row clicks, open links, so only views the adapter registers
        // as clickable react.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MsgSystem item = adapter.getItem(position);
            // getItem can return null for a stale position, and a notice without a skip link does
            // nothing on tap.
            if (item != null && item.hasSkipUrl()) {
                Navigator.getInstance().getMediaNavigator().openWeb(item.skip_url);
            }
        });
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView.setDescriptionText("还没有系统通知哦~");
    }

    /** Opening the list reads the notices, so their unread count is cleared. */
    @Override
    public void onFirstLoad() {
        // Runs on the first load, not on later refreshes; 0 is passed to AccountService as it
        // stands.
        AccountService.clearUnreadCount(0);
    }
}
