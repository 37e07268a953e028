/*
 * Binds one row per dress category, each with a title and a nested list driven by its own
 * RoomDressAdapter, which is created on every bind. Clicks in a nested list go to the
 * DressSelectListener. Outside my-dress mode they also move that list's selection and toggle the
 * row's buy button, and a buy click posts the selected dress as an event. Outer methods reach a
 * nested adapter through findAdapter, which looks up the row view at index 0 or 1, so they act
 * only while that row is laid out. setSelection stores a pending category and index that is
 * applied when a row of that category is bound.
 */
package com.xm98.common.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.R;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.RoomDress;
import com.xm98.common.service.AccountService;
import com.xm98.core.base.ViewHolder;
import com.xm98.core.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 房间皮肤列表适配器
 */
public class RoomDressPreviewBottomDialogAdapter extends BaseQuickAdapter<RoomDress, ViewHolder> {

    /**
     * Category the pending selectedIndex belongs to; matched against each row's decoration type.
     */
    private int selectedTab;
    /**
     * Pending index inside the nested list, or -1 for none.
     */
    private int selectedIndex = -1;
    private DressSelectListener listener;
    /**
     * In my-dress mode the nested list starts on the room's current dress, clicks do not move the
     * highlight and the buy button stays hidden.
     */
    private final boolean isMyDressMode;

    public RoomDressPreviewBottomDialogAdapter(boolean isMyDressMode) {
        super(R.layout.user_recycle_item_room_dress_preview, null);
        this.isMyDressMode = isMyDressMode;
    }

    @Override
    protected void convert(ViewHolder helper, RoomDress item) {
        helper.setText(R.id.user_tv_room_dress_tittle, item.getTitle());
        RecyclerView contentView = helper.getView(R.id.user_rcv_room_dress_content);
        ArrayList<Dress> dresses = item.getDecorationList();

        // A fresh nested adapter is made on each bind, so a selection set through an earlier
        // adapter is not carried over.
        final RoomDressAdapter adapter = new RoomDressAdapter();
        // Dialog mode is set first because it swaps the content layout, which has to happen before
        // the data is bound.
        adapter.setDialogMode(true);
        adapter.setPreviewMode(isMyDressMode);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Dress dress = (Dress) baseQuickAdapter.getData().get(position);
            if (listener != null) {
                listener.onDressSelected(dress);
            }

            if (!isMyDressMode) {
                adapter.setSelectedPosition(position);
            }

            // Outside my-dress mode, the buy button shows for any item except the first whose
            // status is neither 1 nor 2.
            helper.setViewVisibility(!isMyDressMode && (position != 0
                    && dress.getStatus() != 1 && dress.getStatus() != 2), R.id.user_tv_room_dress_buy);
        });
        adapter.setNewData(dresses);

        if (isMyDressMode) {
            // In my-dress mode the highlight starts at the dress the current room uses, or at 0
            // when none matches.
            adapter.setSelectedPosition(indexOfCurrentDress(dresses));
        }

        adapter.bindToRecyclerView(contentView);

        // Applies the stored selection only to the row whose category matches selectedTab; for
        // example, setSelection(2, 3) highlights index 3 in the category 2 row and sets its buy
        // button from that dress.
        if (selectedIndex != -1 && item.getDecorationType() == selectedTab) {
            adapter.setSelectedPosition(selectedIndex);
            Dress dress = (Dress) adapter.getData().get(selectedIndex);
            helper.setViewVisibility(!isMyDressMode && (selectedIndex != 0 && dress.getStatus() != 1 && dress.getStatus() != 2), R.id.user_tv_room_dress_buy);
        }

        if (item.getDecorationType() == 2) {
            // On category 2 rows, once scrolling stops, effect items in the fully visible range
            // restart their SVGA animation if it has a loaded drawable and is not already running.
            contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            int itemCount = lastItemPosition - firstItemPosition;
                            for (int i = 0; i < itemCount; i++) {
                                int position = firstItemPosition + i;
                                Dress dress = (Dress) adapter.getData().get(position);
                                if (dress.isEffect() && dress.getItemType() == 0) {
                                    SVGAImageView svgaImageView = (SVGAImageView) adapter.getViewByPosition(position, R.id.user_svga_room_dress);
                                    if (svgaImageView != null
                                            && svgaImageView.getDrawable() != null) {
                                        if (!svgaImageView.isAnimating()) {
                                            svgaImageView.startAnimation();
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
            });
        }

        helper.getView(R.id.user_tv_room_dress_buy).setOnClickListener(view -> {
            // Posts whatever the nested adapter has selected at click time, under the
            // "dress_room_preview_buy" key.
            MessageUtils.postEventWithObject("dress_room_preview_buy", adapter.getSelectedDress());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void refreshAll() {
        // findAdapter(2) resolves to row 0, so only the first category's list is redrawn.
        RecyclerView.Adapter adapter = findAdapter(2);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    private RoomDressAdapter findAdapter(int type) {
        // Type 1 maps to outer row 1 and every other value to row 0.
        int index = 1 == type ? 1 : 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (layoutManager != null) {
            // findViewByPosition returns null for a row that is not laid out, and this method then
            // returns null.
            View view = layoutManager.findViewByPosition(index);
            if (view != null) {
                RecyclerView contentView = view.findViewById(R.id.user_rcv_room_dress_content);
                if (contentView != null) {
                    RecyclerView.Adapter adapter = contentView.getAdapter();
                    if (adapter != null) {
                        if (adapter instanceof RoomDressAdapter) {
                            return (RoomDressAdapter) adapter;
                        }
                    }
                }
            }
        }
        return null;
    }

    private int indexOfCurrentDress(List<Dress> dresses) {
        // Defaults to the first item when there is no current room or no dress matches.
        int index = 0;
        ChatRoom room = AccountService.chatRoomService.getCurrentRoom();
        if (room == null) {
            return index;
        }
        for (int i = 0; i < dresses.size(); i++) {
            Dress dress = dresses.get(i);
            // Effect dresses are compared with the room's animation decoration and static ones
            // with its background, both by icon URL.
            boolean matched = dress.isEffect()
                    ? TextUtils.equals(room.getDecorationAnimal(), dress.getIcon())
                    : TextUtils.equals(room.getDecorationBackground(), dress.getIcon());
            if (matched) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void setOnDressSelectListener(DressSelectListener listener) {
        this.listener = listener;
    }

    public void selectDress(Dress selected) {
        // The dress's type alone picks the row; the first entry with the same id in that row is
        // then selected.
        RoomDressAdapter adapter = findAdapter(selected.getType());
        if (adapter == null) {
            return;
        }
        Dress dress;
        for (int i = 0; i < adapter.getData().size(); i++) {
            dress = adapter.getData().get(i);
            if (dress.getId().equals(selected.getId())) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }

    public Dress getSelectedDress(int type) {
        RoomDressAdapter adapter = findAdapter(type);
        return adapter != null ? adapter.getSelectedDress() : null;
    }

    public void setDressList(int type, ArrayList<Dress> list) {
        // Type 2 becomes 0 and any other type becomes 1, and findAdapter maps 0 to row 0 and 1 to
        // row 1.
        int index = type == 2 ? 0 : 1;
        RoomDressAdapter roomDressAdapter = findAdapter(index);
        if (roomDressAdapter != null) {
            roomDressAdapter.setNewData(list);
        }
    }

    public void updateDress(int type, Dress dress) {
        int index = type == 2 ? 0 : 1;
        RoomDressAdapter roomDressAdapter = findAdapter(index);
        if (roomDressAdapter != null) {
            roomDressAdapter.updateDress(dress);
        }
    }

    public void setSelection(int tab, int index) {
        selectedTab = tab;
        // Only stored here; it takes effect on the next bind of the matching row.
        selectedIndex = index;
    }

    public interface DressSelectListener {

        void onDressSelected(Dress dressSelected);

    }

    public interface OnDressClickListener {

        void onDressClick(Dress roomDressSelected);

    }

}
