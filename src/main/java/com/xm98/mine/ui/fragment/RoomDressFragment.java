/*
 * Lists room decorations of one type in a three-column grid hosted by DressHallActivity, with
 * paging handled by BaseListFragment and the presenter. Items of type 1 fill a whole row. Type 0
 * items are dresses: tapping one selects it and passes it to the host, and a child click opens the
 * purchase page. Event-bus messages update a bought or received dress or reload the first page.
 * When scrolling stops, SVGA animations of fully visible effect dresses are started.
 */
package com.xm98.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.opensource.svgaplayer.SVGAImageView;
import com.xm98.common.bean.Dress;
import com.xm98.common.dialog.RoomDressAdapter;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.R;
import com.xm98.mine.component.RoomDressComponentImpl;
import com.xm98.mine.contract.RoomDressContract;
import com.xm98.mine.di.module.RoomDressModule;
import com.xm98.mine.presenter.RoomDressPresenter;
import com.xm98.mine.ui.activity.DressHallActivity;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 房间装饰页面
 *
 * @see RoomDressPresenter
 */
public class RoomDressFragment extends BaseListFragment<BaseActivityRecyclerviewBinding, Dress, RoomDressPresenter>
        implements RoomDressContract.RoomDressView<Dress> {
    @Autowired(name = "dress_type")
    int dressType = 1;

    public static RoomDressFragment newInstance(int type) {
        RoomDressFragment fragment = new RoomDressFragment();
        Bundle bundle = new Bundle();
        // The key matches the @Autowired name, so injection reads it back.
        bundle.putInt("dress_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isEditable() {
        // Delegated to the host, which must be a DressHallActivity.
        return ((DressHallActivity) getActivity()).hasDressData();
    }

    @Override
    public void begin() {
        // Pull-to-refresh is turned off and the refresh and load-more states are reset before the
        // grid is set up.
        setRefreshEnabled(false);
        setRefreshFinished(false);
        setLoadMoreFinished(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Empty data spans all 3 columns. Otherwise type 1 takes a full row and each dress
                // one cell. For example, [type 1, d, d, d, d] lays out as one full row, a row of
                // three dresses, then one dress.
                if (CollectionUtils.isEmpty(adapter.getData())) return 3;
                return adapter.getData().get(position).getItemType() == 1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        // 滚动停止后播放完全可见项的动画
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止了
                    int firstPosition = manager.findFirstCompletelyVisibleItemPosition();
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    // count covers every fully visible dress, the last one included; the load-more
                    // row or the empty view is no dress. When nothing is fully visible both are -1
                    // and count is 0.
                    int count = firstPosition == RecyclerView.NO_POSITION ? 0
                            : Math.min(lastPosition, adapter.getData().size() - 1) - firstPosition + 1;
                    // With 6 dresses and fully visible positions 2 to 7, count is min(7,5)-2+1=4,
                    // so positions 2 to 5 are checked.
                    for (int i = 0; i < count; i++) {
                        int pos = firstPosition + i;
                        Dress dress = adapter.getData().get(pos);
                        // Only type 0 effect dresses are animated, and only when the SVGA view has
                        // a drawable and is not already animating.
                        if (dress.isEffect() && dress.getItemType() == 0) {
                            SVGAImageView svgaImageView = (SVGAImageView) adapter.getViewByPosition(pos, R.id.user_svga_room_dress);
                            if (svgaImageView.getDrawable() != null && !svgaImageView.isAnimating())
                                svgaImageView.startAnimation();
                        }
                    }
                }
            }
        });
        adapter.setOnItemClickListener((baseAdapter, v, position) -> {
            // Only type 0 rows react to taps. The tapped row becomes selected and the host gets
            // its id, or "" for a null item.
            if (baseAdapter.getItemViewType(position) == 0) {
                ((RoomDressAdapter) adapter).setSelectedPosition(position);
                Dress dress = adapter.getData().get(position);
                ((DressHallActivity) getActivity()).updateDress(true, dress == null ? "" : dress.getId(), dress, true);
            }
        });

        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            final Dress d = adapter.getData().get(position);
            // Opens the purchase page with the presenter's full room-dress list and the tapped
            // dress.
            RouterManager.getInstance().getWalletNavigator().openDressPurchase(mPresenter.getRoomDresses(), d);
        });
    }

    @Subscriber(tag = "dress_room_buy_or_receive")
    public void buyOrReceiveDress(Dress dress) {
        ((RoomDressAdapter) adapter).updateDress(dress);
        // The adapter and presenter copies are replaced with the updated dress, then the host is
        // told with the first flag false, where taps pass true.
        mPresenter.replaceDress(dress);
        ((DressHallActivity) getActivity()).updateDress(false, dress.getId(), dress, true);
    }

    @Override
    public int getRoomDressType() {
        // Exposes the injected type through the view contract.
        return dressType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*
    皇室购买成功
     */
    @Subscriber(tag = "royal_open_success")
    void onOpenSuccess(Bundle bundle) {
        // A royal purchase reloads the list from the first page.
        loadFirstPage();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RoomDressComponentImpl
                .builder()
                .appComponent(appComponent)
                .roomDressModule(new RoomDressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(@Nullable List<Dress> data, boolean isNext) {
        super.showData(data, isNext);
        // Once data is shown, the first item is selected when nothing is selected yet (-1).
        if (((RoomDressAdapter) adapter).getSelectedPosition() == -1) {
            ((RoomDressAdapter) adapter).setSelectedPosition(0);
        }
    }

    @Override
    protected BaseActivityRecyclerviewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Injection happens at inflation, before the base class builds the view, so dressType
        // holds the argument value for the later setup.
        ARouter.getInstance().inject(this);
        return super.inflateBinding(inflater, container);
    }

    @Override
    public void bindEmptyView(EmptyView emptyView) {
        // Sets the empty-state image, spacing and text.
        emptyView.setImageResource(R.mipmap.common_ic_empty_data).setDescriptionTopMargin(10.0F).setDescriptionText("暂无房间背景");
    }

    @Override
    public BaseQuickAdapter<Dress, ViewHolder> createAdapter() {
        return new RoomDressAdapter();
    }

    @Subscriber(tag = "vip_open")
    public void vipOpen(Bundle bundle) {
        // Both VIP events also reload from the first page.
        loadFirstPage();
    }

    @Subscriber(tag = "vip_year_open")
    public void vipYearOpen(Bundle bundle) {
        loadFirstPage();
    }

    /**
     * 选中指定对象
     */
    public void selectDress(String id) {
        // A linear search by id: the first match is selected and passed to the host, and no match
        // changes nothing. id must be non-null.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Dress dress = adapter.getData().get(i);
            if (dress != null && id.equals(dress.getId())) {
                ((RoomDressAdapter) adapter).setSelectedPosition(i);
                ((DressHallActivity) getActivity()).updateDress(true, dress == null ? "" : dress.getId(), dress, true);
                return;
            }
        }
    }
}
