/*
 * Supplies a ViewPager with instrument pages that repeat the instrument list a hundred times, so
 * the user can page a long way in either direction before reaching an end. Each page index maps
 * back to a list entry by modulo. Pages leaving the pager are detached and queued, and new pages
 * take a queued view and reload it before any new view is created. A click on any page view looks
 * up the instrument by the id in the view's tag and passes it to the selected-item listener.
 */
package com.xm98.creation.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.common.ui.view.InstrumentView;
import com.xm98.creation.bean.InstrumentInfo;
import com.xm98.creation.ui.view.InstrumentsPickerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class InstrumentPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private final Context context;
    private ArrayList<InstrumentInfo> instruments;
    /**
     * Views detached by destroyItem, handed out first-in first-out by instantiateItem; emptied
     * whenever the instrument list is replaced.
     */
    private Queue<InstrumentView> recycledViews;
    private InstrumentsPickerView.OnItemSelectedListener listener;
    /**
     * Set from the last instantiateItem call; destroyItem removes views from this container rather
     * than from the one it is passed.
     */
    private ViewGroup container;

    public InstrumentPagerAdapter(Context context, ArrayList<InstrumentInfo> instruments) {
        this.context = context;
        this.instruments = instruments;
        resetViewPool();
    }

    private void resetViewPool() {
        if (recycledViews == null) {
            recycledViews = new LinkedList<>();
        } else {
            recycledViews.clear();
        }
    }

    // The page count is a multiple of the list size, so pages wrap around the list.
    private int toRealPosition(int position) {
        // For example, with 4 instruments page 9 maps to entry 1.
        return instruments == null ? 0 : position % instruments.size();
    }

    public void setInstruments(List<InstrumentInfo> instruments) {
        // The list is copied, so later edits to the caller's list do not change the pages until
        // this is called again.
        this.instruments = new ArrayList<>(instruments);
        resetViewPool();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        InstrumentView view = (InstrumentView) object;
        this.container.removeView(view);
        recycledViews.offer(view);
    }

    @Override
    public int getCount() {
        // For example, 5 instruments give 500 pages.
        return instruments == null ? 0 : instruments.size() * 100;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
        // pages, so they show the new list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        this.container = container;
        InstrumentInfo instrumentInfo;
        InstrumentView view;
        position = toRealPosition(position);
        instrumentInfo = instruments.get(position);
        // A reused view keeps the click listener it got when it was first created. Its displayed
        // instrument and tag are updated here.
        if (recycledViews.size() > 0) {
            view = recycledViews.poll();
            view.loadData(instrumentInfo);
            view.setTag(instrumentInfo.getId());
        } else {
            view = new InstrumentView(context);

            view.loadData(instrumentInfo);

            view.setTag(instrumentInfo.getId());
            view.setOnClickListener(this);
        }
        this.container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // The tag holds the instrument id set in instantiateItem. Every entry with a matching id
        // is reported, so duplicate ids fire the listener more than once.
        String id = (String) v.getTag();
        if (instruments != null) {
            for (InstrumentInfo chord : instruments) {
                if (chord.getId().equals(id)) {
                    if (listener != null) {
                        listener.onItemSelected(chord);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void setListener(InstrumentsPickerView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public InstrumentInfo getInstrument(int position) {
        // Uses the same modulo wrap as the pages, so a raw pager position can be passed directly.
        return instruments == null ? null : instruments.get(position % instruments.size());
    }

    public ArrayList<InstrumentInfo> getInstruments() {
        return instruments;
    }
}
