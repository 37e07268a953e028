/*
 * Checks list paging against a real RecyclerView layout inside a Robolectric activity. The
 * controller gets a Delegate that records the page numbers it is asked to load, so no request is
 * sent. Tests drive setData for a first page or refresh and onLoadMoreResult for later pages. They
 * then check the page counter, the adapter's rows and the empty view. A measure-and-layout pass is
 * what lets the controller see the end of the list and ask for the next page.
 */
package com.xm98.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.xm98.core.databinding.BaseLayoutRecyclerviewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Paging of every list screen: the page counter, load-more requests and refresh. */
@RunWith(RobolectricTestRunner.class)
public class ListPageControllerTest {

    /**
     * Page numbers passed to Delegate.loadPage, in call order; the tests assert on this list.
     */
    private final List<Integer> requestedPages = new ArrayList<>();
    private ListPageController<String> controller;
    private BaseLayoutRecyclerviewBinding binding;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        binding = BaseLayoutRecyclerviewBinding.inflate(LayoutInflater.from(activity));
        // The inflated root must be the activity's content before it can be measured and laid out
        // in layout().
        activity.setContentView(binding.getRoot());
        controller = new ListPageController<>(new Delegate());
        // Binds to the same root that layout() sizes, so load-more is driven by this
        // RecyclerView's scrolling.
        controller.bindView(binding.getRoot());
    }

    /** Lists arrive from Gson as ArrayLists, which the adapter keeps and appends to. */
    private static List<String> list(String... items) {
        // The copy makes the list growable, because Arrays.asList alone is fixed-size and
        // appending a page to it would throw UnsupportedOperationException.
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Gives the root a 1080×1920 frame and then runs pending main-looper work, so rows are placed
     * and any callbacks posted by the controller run.
     */
    private void layout() {
        binding.getRoot().measure(1080, 1920);
        binding.getRoot().layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPage() {
        controller.setData(list("a", "b"), true);
        layout();
        // Two rows fill little of 1920 px, so the end shows straight after layout and page 1 is
        // requested; setData's first page went through no loadPage call.
        assertEquals(Collections.singletonList(1), requestedPages);

        controller.onLoadMoreResult(list("c"), true);
        // A non-empty next page moves the counter from 0 to 1 and adds c after a and b.
        assertEquals(1, controller.getCurrentPage());
        assertEquals(Arrays.asList("a", "b", "c"), controller.getAdapter().getData());
    }

    @Test
    public void failedOrEmptyPageKeepsTheCounter() {
        controller.setData(list("a"), true);
        // A failed load (null, false) leaves the counter at 0.
        controller.onLoadMoreResult(null, false);
        assertEquals(0, controller.getCurrentPage());
        // An empty page reported as successful also keeps the counter and the single row.
        controller.onLoadMoreResult(Collections.emptyList(), true);
        assertEquals(0, controller.getCurrentPage());
        assertEquals(1, controller.getAdapter().getData().size());
    }

    @Test
    public void refreshResetsTheCounterAndReplacesTheList() {
        controller.setData(list("a"), true);
        controller.onLoadMoreResult(list("b"), true);
        assertEquals(1, controller.getCurrentPage());
        // A second setData works as a refresh: the counter goes back to 0 and the rows are
        // replaced, not appended.
        controller.setData(list("x", "y"), true);
        assertEquals(0, controller.getCurrentPage());
        assertEquals(Arrays.asList("x", "y"), controller.getAdapter().getData());
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView() {
        controller.setData(Collections.emptyList(), true);
        assertTrue(controller.getAdapter().getEmptyViewCount() > 0);
    }

    /**
     * Recording delegate with a linear layout, the default load-more row and simple_list_item_1
     * rows. refreshData calls loadFirstPage, which calls loadPage(0), so a refresh would record 0.
     * finishRefresh and bindEmptyView do nothing.
     */
    private class Delegate implements ListViewDelegate<String> {
        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            return new LinearLayoutManager(binding.getRoot().getContext());
        }

        @Override
        public LoadMoreView createLoadMoreView() {
            return new DefaultLoadMoreView();
        }

        @Override
        public BaseQuickAdapter<String, ViewHolder> createAdapter() {
            return new BaseQuickAdapter<String, ViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(ViewHolder helper, String item) {
                    helper.setText(android.R.id.text1, item);
                }
            };
        }

        @Override
        public void finishRefresh() {
        }

        @Override
        public boolean isListEmpty(List<String> data) {
            // Null and empty both count as an empty list.
            return data == null || data.isEmpty();
        }

        @Override
        public boolean isRefreshable() {
            return true;
        }

        @Override
        public void loadFirstPage() {
            loadPage(0);
        }

        @Override
        public void loadPage(int pageNum) {
            requestedPages.add(pageNum);
        }

        @Override
        public void refreshData() {
            loadFirstPage();
        }

        @Override
        public void bindEmptyView(EmptyView empView) {
        }
    }
}
