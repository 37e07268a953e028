/*
 * Shows a list of visitors with a search box placed above it. setupFragmentComponent builds a
 * VisitorsListComponent around a module that wraps this fragment and injects the fragment through
 * it. begin creates the search box once and inserts it into the empty-state parent. Tapping the
 * box opens a visitors search screen keyed by getType, so subclasses that override getType change
 * which search opens. The adapter and empty-state texts come from the overrides below.
 */
package com.xm98.mine.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.Visitors;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.mine.R;
import com.xm98.mine.contract.VisitorContract;
import com.xm98.mine.component.VisitorsListComponent;
import com.xm98.mine.di.module.VisitorsListModule;
import com.xm98.mine.presenter.VisitorsListPresenter;
import com.xm98.mine.ui.adapter.VisitorsListAdapter;
import com.xm98.mine.widget.NickSearchEditView;

public class VisitorsHomeListFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, Visitors, VisitorsListPresenter>
        implements VisitorContract.VisitorView<Visitors> {

    /**
     * Created lazily in begin and left null until then. The null check in begin relies on this to
     * add the view only once.
     */
    private NickSearchEditView searchView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment, so the subclass gets the same component and module.
        VisitorsListComponent.newBuilder()
                .setAppComponent(appComponent)
                .setModule(new VisitorsListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Static factory with no arguments. A subclass defines its own method with the same name, and
     * a static call resolves to whichever class is named.
     */
    public static VisitorsHomeListFragment isParentVisible() {
        return new VisitorsHomeListFragment();
    }

    @Override
    public void begin() {
        // The guard keeps repeated begin calls from disabling refresh again or adding a second
        // search box.
        if (searchView == null) {
            setRefreshEnabled(false);
            searchView = new NickSearchEditView(getActivity());
            searchView.setConfirmVisible(View.GONE);
            // The listener reads getType at click time, so a subclass override takes effect
            // without changing this code.
            searchView.setEditTextClickListener(v->{
                RouterManager.getInstance().getWalletNavigator()
                        .toVisitorsSearch(getType());
                // Reports the click to the analytics helper after navigation has started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Index 1 puts the box after the parent's first child. addView throws if the parent
            // has no children yet.
            getEmptyParent().addView(searchView, 1);
        }
    }

    @Override
    public BaseAdapter<Visitors> createAdapter() {
        // Row layout for each Visitors item shown in the list.
        return new VisitorsListAdapter(R.layout.user_recycle_item_visitors_list);
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        emptyView
                .setDescriptionText("最近没有人访问你的主页~")
                .setImageTopMargin(100f)
                .setImageResource(R.mipmap.common_ic_empty_list);
    }

    @Override
    public int getType() {
        return 1;
    }
}
