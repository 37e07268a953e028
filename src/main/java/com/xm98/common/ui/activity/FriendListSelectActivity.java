/*
 * Shows the user's friends for multi-selection and returns the chosen users. The "param" extra is
 * a JSON string whose action picks the title and adapter behaviour. The "friend_select_list" extra
 * is reapplied as preselection after each data load. The toolbar "完成" button returns the selection
 * and the unchanged param with RESULT_OK. A select-all header row is rebuilt on every non-empty
 * load and kept in sync through the adapter callback.
 */
package com.xm98.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.R;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.contract.SelectUserContract;
import com.xm98.common.di.component.DaggerFriendListSelectComponent;
import com.xm98.common.di.provider.FriendListSelectModule;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.presenter.FollowUserSelectPresenter;
import com.xm98.common.ui.adapter.FriendListSelectAdapter;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListActivity;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 好友列表选择Activity
 * </p>
 */
@Route(path = "/common/user_friend_select")
public class FriendListSelectActivity extends BaseListActivity<BaseActivityRecyclerviewBinding, SelectUser, FollowUserSelectPresenter> implements SelectUserContract.View {

    /**
     * ACTION_NONE and ACTION_SHARE are read both as the param's action and as codes in the adapter
     * callback.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_SHARE = 1;

    public static final int TYPE_FIVE = 5;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    /**
     * Typed reference to the same adapter that createAdapter returns; null until createAdapter
     * runs.
     */
    private FriendListSelectAdapter adapter4;

    /**
     * True for actions three and four; the header is then built but never attached.
     */
    private boolean hideSelectAllHeader;

    /**
     * Recreated by each addSelectAllHeader; its selected state mirrors whether all rows are
     * selected.
     */
    private TextView selectAllView;
    private LinearLayout headerLayout;
    /**
     * Preselection from the intent; may be null.
     */
    private ArrayList<SelectUser> selectedUsers;

    private void toggleSelectAll() {

        if (selectAllView == null) {
            return;
        }

        if (adapter4 == null) {
            return;
        }

        // The target state is the opposite of the view's current selected state.
        boolean isSelectAll = !selectAllView.isSelected();

        // The view changes only if the adapter reports the bulk change with true.
        if (adapter4.setAllSelected(isSelectAll)) {
            selectAllView.setSelected(isSelectAll);
        }
    }

    /**
     * Without an adapter no result is set, so the caller gets the default RESULT_CANCELED.
     */
    private void finishWithResult() {
        //点击完成
        if (adapter4 != null) {

            Intent intent = new Intent();

            // Uses the same key as the incoming preselection extra.
            intent.putParcelableArrayListExtra("friend_select_list", adapter4.getSelectedUsers());

            intent.putExtra("param", getParam());

            setResult(Activity.RESULT_OK, intent);

        }

        finish();
    }

    /**
     * 获取进来的动作
     *
     * @return Activity 的 action
     */
    private int getActionFromParam() {
        // A null parse result gives ACTION_NONE; an object without "action" gives 0 from optInt,
        // also ACTION_NONE. For example, {"action":1} gives ACTION_SHARE.
        JSONObject object = JsonUtils2.parseJsonObject(getParam());

        if (object == null) {
            return ACTION_NONE;
        }

        return object.optInt("action");
    }

    private String getParam() {

        Intent it = getIntent();

        // Without an intent this returns an empty string; an intent without the extra gives null.
        if (it == null) {
            return "";
        }

        return it.getStringExtra("param");
    }

    private String getTitleText() {
        return getActionFromParam() == ACTION_SHARE ? "分享给好友" : "我的豚友";
    }

    private void initItemDecoration() {
        // Load-more is off, so the whole list comes from the refresh.
        setLoadMoreEnabled(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);

                // Only adapter position 0 gets the 10 dp top offset.
                if (itemPosition == 0) {

                    outRect.top = SizeUtils.dp2px(10);

                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFriendListSelectComponent
                .builder()
                .appComponent(appComponent)
                .friendListSelectModule(new FriendListSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        binding.toolbar.baseToolbarTitle.setTextSize(15);
        // May be null when the caller passes no preselection.
        selectedUsers = getIntent().getParcelableArrayListExtra("friend_select_list");

        initItemDecoration();
        // Posted to the layout's queue, and null-checked again when it runs.
        refreshLayout.post(() -> {
            if (refreshLayout != null)
                refreshLayout.autoRefresh();
        });
        //把activity的背景改成白色
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setTitle(getTitleText());
    }

    @Override
    public ViewConfig getViewConfig() {
        // The click records the result and finishes, then tracks the click.
        return super.getViewConfig().withToolbarRightText("完成").withImmersive(true).withRightClickListener(v -> {
            this.finishWithResult();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void setData(@Nullable List<SelectUser> data, boolean needInsteadLoad) {

        // Refresh indicator is stopped before the data is applied.
        setRefreshing2(false);

        super.setData(data, needInsteadLoad);

        // Header is rebuilt only when rows arrived; an empty load keeps the current header.
        if (!CollectionUtils.isEmpty(data)) {
            addSelectAllHeader();
        }

        if (adapter4 != null) {
            // Preselection is reapplied after every load, because setData replaces the rows.
            adapter4.selectUsers(selectedUsers);
        }
    }

    @Override
    public BaseAdapter createAdapter() {
        adapter4 = new FriendListSelectAdapter(getParam());
        // Types three and four are shown with type 1 and also get no select-all header; the header
        // check uses the action recorded before this reset.
        hideSelectAllHeader = adapter4.getAction() == TYPE_THREE || adapter4.getAction() == TYPE_FOUR;
        if (hideSelectAllHeader) {
            adapter4.setAction(1);
        }
        // ACTION_NONE re-syncs the select-all view with the adapter; ACTION_SHARE shows the share
        // notice.
        adapter4.setCallback((action, arg, extra) -> {

            if (action == ACTION_NONE) {

                if (selectAllView == null) {
                    return;
                }

                selectAllView.setSelected(adapter4.isAllSelected());
            }

            if (action == ACTION_SHARE) {
                showShareDialog();
            }

        });
        return adapter4;
    }

    private void showShareDialog() {
        // The positive button only dismisses the dialog.
        PickDialog.build(this, 1)
                .setContent(R.string.fvoice_share_message)
                .setPositiveButton("知道啦", dialog -> {
                    dialog.dismiss();
                    return null;
                })
                .show();
    }

    private void addSelectAllHeader() {

        // The previous header is removed first, so repeated loads do not stack headers.
        adapter.removeHeaderView(headerLayout);

        headerLayout = new LinearLayout(getActivity());
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        headerLayout.setBackgroundColor(Color.WHITE);

        selectAllView = new TextView(getActivity());
        // Zero height with weight 1 makes the text take the 50 dp header height not used by the
        // 0.5 dp divider.
        LinearLayout.LayoutParams sv_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        sv_params.leftMargin = SizeUtils.dp2px(22f);
        sv_params.weight = 1;

        selectAllView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.user_bg_follow_select, 0, 0, 0);
        selectAllView.setCompoundDrawablePadding(SizeUtils.dp2px(15f));
        selectAllView.setTextSize(15);
        selectAllView.setGravity(Gravity.CENTER_VERTICAL);
        selectAllView.setTextColor(getResources().getColor(R.color.colorTextPrimary));
        selectAllView.setText("全选");
        selectAllView.setOnClickListener(v -> {
            toggleSelectAll();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        headerLayout.addView(selectAllView, sv_params);

        View dv = new View(getActivity());
        LinearLayout.LayoutParams div_params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(0.5f));
        div_params.rightMargin =
                getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        div_params.leftMargin = SizeUtils.dp2px(55f);

        dv.setBackgroundColor(getResources().getColor(R.color.divPrimary));
        headerLayout.addView(dv, div_params);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
        headerLayout.setLayoutParams(param);

        // For actions three and four the header view exists, but it is not added to the list.
        if (!hideSelectAllHeader) {
            adapter.addHeaderView(headerLayout);
        }
    }

    @Override
    public boolean isLoadOnStart() {
        // Nothing loads at start; begin triggers autoRefresh instead.
        return false;
    }

    @Override
    public void bindEmptyView(EmptyView view) {
        view
                .setDescriptionText("您目前没有好友,赶紧去关注哦~")
                .setImageTopMargin(100f)
                .setImageResource(R.mipmap.common_ic_empty_friends);
    }
}
