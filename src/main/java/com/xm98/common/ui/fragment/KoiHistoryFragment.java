/*
 * Lists koi records for the user id in the fragment arguments, in the direction chosen by
 * koi_type, using the list base class with an item adapter. The presenter reads its request values
 * back through getKoiType and hasMore, so the arguments must be set before the first load. Item
 * clicks either pass the row's user id to deleteKoi or to the profile navigator's
 * openUserHomeDefault. When the presenter calls showEmptyView, a message is shown and the first
 * page loads again.
 */
package com.xm98.common.ui.fragment;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.R;
import com.xm98.common.bean.KoiInfo;
import com.xm98.common.contract.KoiContract;
import com.xm98.common.di.component.DaggerKoiHistoryComponent;
import com.xm98.common.di.provider.KoiHistoryModule;
import com.xm98.common.presenter.KoiHistoryPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.adapter.KoiHistoryAdapter;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;

/**
 * <p>描述：锦鲤记录</p>
 * 参数 user_id（谁的记录）和 koi_type（"1" 谁帮过我，"2" 我帮过谁）。自己的“谁帮过我”可以回赠锦鲤。
 */
@Route(path = "/profile/koi_history")
public class KoiHistoryFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, KoiInfo, KoiHistoryPresenter>
        implements KoiContract.View<KoiInfo> {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerKoiHistoryComponent.builder()
                .appComponent(appComponent)
                .koiHistoryModule(new KoiHistoryModule(this))
                .build()
                .inject(this);
    }

    private String getArgument(String key) {
        // Missing arguments or a missing key give null, which isMine and the presenter receive as
        // is.
        return getArguments() == null ? null : getArguments().getString(key);
    }

    private boolean isMine() {
        return CommonHelper.isCurrentUser(getArgument("user_id"));
    }

    @Override
    public BaseQuickAdapter<KoiInfo, ViewHolder> createAdapter() {
        KoiHistoryAdapter adapter = new KoiHistoryAdapter(R.layout.profile_recycle_item_koi_history);
        // Both flags are on only for the current user's own list with koi_type "1"; any other user
        // or koi_type leaves them false.
        adapter.setMine(isMine() && hasMore());
        adapter.setSendVisible(isMine() && hasMore());
        return adapter;
    }

    @Override
    public void begin() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            KoiInfo item = (KoiInfo) adapter.getItem(position);
            // BaseQuickAdapter returns null for an out-of-range position, and such a click ends
            // here without action.
            if (item == null) return;
            if (view.getId() == R.id.profile_iv_koi_history_send) {
                mPresenter.deleteKoi(item.getUser().getUserId());
            } else if (view.getId() == R.id.profile_iv_koi_history_user_avatar) {
                RouterManager.getInstance().getProfileNavigator().openUserHomeDefault(item.getUser().getUserId());
            }
        });
    }

    @Override
    public void bindEmptyView(EmptyView view) {
        view.setDescriptionText("还没有锦鲤记录哦~").setImageResource(R.mipmap.common_ic_empty_list);
    }

    /**
     * The presenter sends this as the user id of the list request.
     */
    @Override
    public String getKoiType() {
        return getArgument("user_id");
    }

    /**
     * The presenter sends "1" (koi given to the user) when true and "2" (koi the user gave) otherwise.
     */
    @Override
    public boolean hasMore() {
        return "1".equals(getArgument("koi_type"));
    }

    /**
     * Called after a koi was given: the counts changed, so the list is loaded again.
     */
    @Override
    public void showEmptyView() {
        showMessage("赠送成功");
        loadFirstPage();
    }
}
