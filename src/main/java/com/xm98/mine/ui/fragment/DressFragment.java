/*
 * Shows one category of dresses as a selectable list with animated items. The list uses a
 * three-column grid once the first page has data, and a linear list when it does not. Routed
 * fields choose the category and the dress type; they are injected before the binding is inflated,
 * and the presenter reads them through the view getters. EventBus tags keep the fragment in step
 * with other pages. Item clicks broadcast a clear to sibling categories, and wear, buy and VIP
 * events reload or patch rows. Selection and wear changes are pushed to the hosting
 * DressHallActivity or DressMineActivity.
 */
package com.xm98.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.Dress;
import com.xm98.common.ui.widget.DressLoadMoreView;
import com.xm98.common.ui.widget.GridSpacingItemDecoration;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseAdapter;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.MessageUtils;
import com.xm98.mine.R;
import com.xm98.mine.contract.DressListContract;
import com.xm98.mine.component.DaggerDressComponent;
import com.xm98.mine.di.module.DressModule;
import com.xm98.mine.presenter.DressPresenter;
import com.xm98.mine.ui.activity.DressHallActivity;
import com.xm98.mine.ui.activity.DressMineActivity;
import com.xm98.mine.ui.adapter.DressItemAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class DressFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, Dress, DressPresenter> implements BaseQuickAdapter.OnItemClickListener, DressListContract.DressListView<Dress> {


    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;


    /**
     * Category id, filled from "dress_categorieType" by the ARouter injection in inflateBinding.
     * It stays -1 if the key is never supplied.
     */
    @Autowired(name = "dress_categorieType")
    int categoryType = -1;

    @Autowired(name = "dress_type")
    int dressType = TYPE_1;
    /**
     * The same object the base class holds as adapter, kept with its concrete type for
     * dress-specific calls such as selection, animation and lookups by id.
     */
    private DressItemAdapter adapter5;


    @Override
    public int getDressType() {
        return dressType;
    }

    @Override
    public int getDressSource() {
        return categoryType;
    }


    /**
     * Set in onCreate. setUserVisibleHint can be called before the fragment is created, and this
     * flag keeps it from touching the list before then.
     */
    private boolean created;

    /**
     * Order matters here. Decorations and padding are applied before the first page is requested,
     * and the scroll listener is attached once.
     */
    @Override
    public void begin() {
        setRefreshEnabled(false);
        isParentVisible();
        loadFirstPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 没有数据
                if (CollectionUtils.isEmpty(adapter.getData())) {
                    return;
                }
                // Image loading is paused while the list scrolls and resumed once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
                // Every item is visited. Visible ones start animating and the rest stop. For
                // example, with the first visible item at 3 and the last at 8, items 3 to 8 start
                // and items 0 to 2 and 9 onward stop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 只让可见项播放动画
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    for (int i = 0; i < adapter5.getDataSize(); i++) {
                        if (i >= firstVisibleItemPosition && i <= lastVisibleItemPosition) {
                            adapter5.startAnimation(i);
                        } else {
                            adapter5.stopAnimation(i);
                        }
                    }
                }

            }
        });
    }

    /**
     * Adds a spacing decoration for a 3-column grid, 15dp across and 10dp down, plus 15dp of top
     * padding. Because clipToPadding is false, rows scroll into the padding area. Each call adds
     * one more decoration, so this runs only from begin.
     */
    private void isParentVisible() {
        setLoadMoreFinished(false);
        setRefreshFinished(true);
        int horizontalSpace = SizeUtils.dp2px(15);
        int verticalSpace = SizeUtils.dp2px(10);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(horizontalSpace, verticalSpace, 3);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setPadding(0, SizeUtils.dp2px(15), 0, 0);
        recyclerView.setClipToPadding(false);
    }

    public static DressFragment newInstance(int dressType, int dressCategory) {
        DressFragment dressFragment = new DressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dress_type", dressType);
        bundle.putInt("dress_categorieType", dressCategory);
        dressFragment.setArguments(bundle);
        return dressFragment;
    }


    /**
     * Reloads from the first page when an open succeeds.
     */
    @Subscriber(tag = "royal_open_success")
    void onOpenSuccess(Bundle bundle) {
        // 开通成功了，刷新列表
        loadFirstPage();
    }


    @Override
    public LoadMoreView createLoadMoreView() {
        return new DressLoadMoreView();
    }

    @Override
    protected BaseActivityRecyclerviewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Injects the routed fields before super inflates the binding, so categoryType and
        // dressType are already set when the base class starts its work.
        ARouter.getInstance().inject(this);
        return super.inflateBinding(inflater, container);
    }


    /**
     * Returns false. This fragment adds its own spacing decoration in isParentVisible and picks
     * its layout manager in showData.
     */
    public boolean useDefaultDecoration() {
        return false;
    }

    public boolean useDefaultLayoutManager() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;

    }


    /**
     * 清除选中
     */
    @Subscriber(tag = "dress_select_clear")
    public void onDressSelectClearEvent(Integer type) {
        // Clears the selection only when the event came from another category. The list that
        // posted the event keeps its own new selection, because onItemClick sends its own
        // categoryType.
        if (categoryType != type) {
            adapter5.clearSelected();
        }
    }


    /**
     * Posts the clear event before toggling, so other category pages drop their selection.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 发个消息，去掉其他页面选中的Item
        MessageUtils.postEventWithObject("dress_select_clear", categoryType);
        // The returned value is taken as the previously selected row when it is non-negative. Both
        // rows are refreshed with the "refresh_selected_status" payload, so only their selection
        // state is rebound. For example, picking row 4 while row 2 was selected redraws rows 4 and
        // 2.
        int lastSelectPosition = adapter5.toggleSelectedPosition(position);
        adapter5.notifyItemChangedAt(position, "refresh_selected_status");
        if (lastSelectPosition >= 0) {
            adapter5.notifyItemChangedAt(lastSelectPosition, "refresh_selected_status");
        }
        // Passes false, so the current selection is pushed to the host even when it is now null.
        // This clears the detail shown there.
        setVisibleToUser(false);
    }


    /**
     * 刷新佩戴
     */
    @Subscriber(tag = "dress_wear_or_un_wear")
    public void wearOrUnWearDress(Bundle bundle) {
        // 头饰 佩戴
        notifyHostActivity(CommonHelper.getCurrentDress());
        Dress dress = bundle.getParcelable("dress_date");
        Dress oldDress = adapter5.getDressById(dress == null ? null : dress.getId());
        if (dress != null && oldDress != null) {
            // 状态切换
            oldDress.setButton(dress.getButton());
            oldDress.setStatus(dress.getStatus());
            int wear_type = bundle.getInt("dress_wear_type", 0);
            if (wear_type == 0) {
                oldDress.setSelected(false);
                // 清除原来选中的
                updateHallDress(false, oldDress.getId(), null);

                Dress selectedDress = adapter5.getSelectedDress();
                if (selectedDress != null) {
                    selectedDress.setSelected(false);
                    adapter5.updateDress(selectedDress);
                }

            }
            else {
                adapter5.unwearOthers(oldDress.getId());
            }
            // 更新view
            refreshDress(oldDress);
        }
    }

    /**
     * 购买或领取
     */
    @Subscriber(tag = "dress_buy_or_receive")
    public void buyOrReceiveDress(Dress dress) {
        refreshDress(dress);
    }

    /**
     * 购买vip
     */
    @Subscriber(tag = "vip_open")
    public void vipOpen(Bundle bundle) {
        notifyHostActivity(CommonHelper.getCurrentDress());
        loadFirstPage();
    }

    /**
     * 购买vip 年
     */
    @Subscriber(tag = "vip_year_open")
    public void vipYearOpen(Bundle bundle) {
        notifyHostActivity(CommonHelper.getCurrentDress());
        loadFirstPage();
    }


    /**
     * Starts item animations when the page becomes visible and stops them when it is hidden. It
     * does nothing until onCreate has run, or when the layout manager is not a grid.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (created) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager girdManger = (GridLayoutManager) layoutManager;
                int firstVisibleItemPosition = girdManger.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = girdManger.findLastVisibleItemPosition();
                for (int i = 0; i < adapter5.getDataSize(); i++) {
                    if (i >= firstVisibleItemPosition || i <= lastVisibleItemPosition) {
                        if (isVisibleToUser) {
                            adapter5.startAnimation(i);
                        } else {
                            adapter5.stopAnimation(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始展示选择的头饰信息
     */
    private void setVisibleToUser(boolean isFirstBatchData) {
        // Called with true after the first page loads, it does nothing if nothing is selected.
        // Called from a click with false, it forwards the selection even when it is null.
        Dress selectedDress = adapter5.getSelectedDress();
        if (isFirstBatchData && selectedDress == null) {
            return;
        }
        showDressDetail(selectedDress);
    }

    /**
     * Updates the hall with force set to true. A null dress is sent with an empty id.
     */
    private void showDressDetail(Dress d) {
        notifyHostActivity(d);
        updateHallDress(true, d == null ? "" : d.getId(), d);
    }

    /**
     * Updates the adapter row first, then the hall with force set to false.
     */
    private void refreshDress(Dress dress) {
        if (dress == null) {
            return;
        }
        adapter5.updateDress(dress);
        updateHallDress(false, dress.getId(), dress);
    }

    /** Only the dress hall shows the dress it updates; the mine page hosting this list has none. */
    private void updateHallDress(boolean force, String id, Dress dress) {
        if (getActivity() instanceof DressHallActivity) {
            ((DressHallActivity) getActivity()).updateDress(force, id, dress, false);
        }
    }

    /**
     * Only these two host activities have a header to refresh. Other hosts are ignored.
     */
    private void notifyHostActivity(Dress dress) {
        if (getActivity() instanceof DressHallActivity) {
            ((DressHallActivity) getActivity()).refreshHead(dress);
        } else if (getActivity() instanceof DressMineActivity) {
            ((DressMineActivity) getActivity()).refreshHead(dress);
        }
    }

    @Override
    public void showData(@Nullable List<Dress> data, boolean firstBatch) {
        super.showData(data, firstBatch);
        // For later pages, the empty view's image margin is set to 15. This expects the adapter's
        // empty view to be a FrameLayout whose first child is an EmptyView.
        if (!firstBatch) {
            ((EmptyView) ((FrameLayout) adapter5.getEmptyView()).getChildAt(0)).setImageTopMargin(15.0F);
        }
        // 有数据，才是网格显示
        if (firstBatch && !CollectionUtils.isEmpty(data)) {
            GridLayoutManager girdManger = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(girdManger);
            setVisibleToUser(true);
        } else if (firstBatch) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public BaseAdapter<Dress> createAdapter() {
        // getUserVisibleHint() is passed at creation time.
        adapter5 = new DressItemAdapter(null, getUserVisibleHint());
        // No item is selected until the user picks one.
        adapter5.setSelectedPosition(-1);
        adapter5.setOnItemClickListener(this);
        return adapter5;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph, with a module holding this fragment as the list view, and
        // injects the presenter.
        DaggerDressComponent
                .builder()
                .appComponent(appComponent)
                .dressModule(new DressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // Empty placeholder text comes from the string resources.
        emptyView
                .setDescriptionText(getString(R.string.dress_mine_list_empty_msg))
                .setImageResource(R.mipmap.common_ic_empty_data);
    }
}
