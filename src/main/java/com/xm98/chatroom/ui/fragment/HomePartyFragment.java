/*
 * Hosts the party home screen as a tab strip over a pager of chat-room list pages. The presenter's
 * tab list arrives in showHomeTabs, which builds one child page per tab, chosen by the tab's
 * chatroom type, and wires the pager, adapter and tab layout. The tabs and fragments lists are
 * filled together, so a tab and its page share an index. Once any page exists, later tab lists are
 * ignored. The page listener restyles the header, tab colors, search icon and status bar for the
 * selected tab. An event, an intent or setData can later select a tab by type or reapply the
 * status bar.
 */
package com.xm98.chatroom.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.HomeChatRoomTab;
import com.xm98.chatroom.contract.HomeTabContract;
import com.xm98.chatroom.databinding.HomeFragmentHomePartyBinding;
import com.xm98.chatroom.di.component.DaggerHomePartyComponent;
import com.xm98.chatroom.di.HomePartyModule;
import com.xm98.chatroom.presenter.HomePartyPresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.intent.IntentHandler;
import com.xm98.core.base.BaseFragment;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.CoreExtensionsKt;
import com.xm98.core.util.ViewClickKt;
import com.xm98.core.widget.radius.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements the presenter's view callbacks and IntentHandler, so an incoming intent can choose
 * which tab is selected.
 */
public class HomePartyFragment extends BaseFragment<HomeFragmentHomePartyBinding, HomePartyPresenter>
        implements HomeTabContract.View, IntentHandler {

    public static HomePartyFragment newInstance() {
        return new HomePartyFragment();
    }

    /**
     * Tab models in pager order, filled in the same loop as fragments so that tabs.get(i)
     * describes fragments.get(i).
     */
    private ArrayList<HomeChatRoomTab> tabs = new ArrayList<>();
    /**
     * Child pages in pager order. Being non-empty is the only sign that the pager has already been
     * built, and several methods check it.
     */
    private ArrayList<BaseListFragment> fragments = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomePartyComponent
                .builder()
                .appComponent(appComponent)
                .homePartyModule(new HomePartyModule(this))
                .build()
                .inject(this);
    }

    SlidingScaleTabLayout tabLayout;
    ViewPager viewPager;
    EmptyView emptyView;
    LinearLayout tabContainer;
    ImageView searchIcon;
    RadiusTextView createButton;
    /**
     * Color for tab text and the indicator on any tab whose chatroom type is not 0.
     */
    int defaultTextColor;
    /**
     * Written by onPageSelected and read by setData, which reapplies the status bar without
     * knowing the current position.
     */
    private boolean isHotTab;
    /**
     * Font color of the last hot tab selected. It is read in setData only while isHotTab is true.
     */
    private String currentTabColor;

    @Override
    protected HomeFragmentHomePartyBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeFragmentHomePartyBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabLayout = binding.homeTabParty;
        viewPager = binding.homeVpParty;
        emptyView = binding.homeEmptyParty;
        tabContainer = binding.homeLlPartyTab;
        searchIcon = binding.homeIvPartySearch;
        createButton = binding.homeTvPartyCreate;
        // Resolves colorTextPrimary through the empty view, which is simply a view that is already
        // bound.
        defaultTextColor = CoreExtensionsKt.getViewColor(emptyView, R.color.colorTextPrimary);

        createButton.getPaint().setFakeBoldText(true);

        // Clearing here lets the next showHomeTabs call pass its fragments.size() check and build
        // the pager again when the view is recreated.
        fragments.clear();
        mPresenter.loadTabs();

        // Created before the tabs arrive. showHomeTabs also calls it by hand, and checks that it
        // is non-null first.
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // onPageSelected can run for a position that tabs does not hold, so such positions
                // are skipped.
                if (tabs.size() <= position)
                    return;

                // Type 0 is the same type that showHomeTabs turns into a HomePartyHotFragment.
                isHotTab = tabs.get(position).getChatroomType() == 0;

                ImmersionBar immersionBar = ImmersionBar.with(HomePartyFragment.this);
                immersionBar.statusBarDarkFont(!isHotTab);
                // selectedTextColor is white. On a hot tab the selected text, unselected text and
                // indicator are all white, and on any other tab all three use defaultTextColor.
                tabLayout.setTextSelectColor(isHotTab ? selectedTextColor : defaultTextColor);
                tabLayout.setTextUnselectColor(isHotTab ? selectedTextColor : defaultTextColor);
                tabLayout.setIndicatorColor(isHotTab ? selectedTextColor : defaultTextColor);

                if (isHotTab) {
                    // The tab's fontColor must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB", or the next line throws.
                    currentTabColor = tabs.get(position).getFontColor();
                    tabContainer.setBackgroundColor(Color.parseColor(currentTabColor));
                    immersionBar.statusBarColor(currentTabColor);
                    //创建房间
                    createButton.getDelegate().setStrokeColor(Color.WHITE);
                    createButton.getDelegate().setTextColor(Color.WHITE);
                } else {
                    tabContainer.setBackgroundColor(selectedTextColor);
                    // This passes a color resource id, while the hot branch passes a color string.
                    immersionBar.statusBarColor(R.color.white);
                    //创建房间
                    createButton.getDelegate().setStrokeColor(getResources().getColor(R.color.colorTextPrimary));
                    createButton.getDelegate().setTextColor(getResources().getColor(R.color.colorTextPrimary));
                }
                searchIcon.setImageResource(isHotTab ? R.mipmap.ic_home_search_white : R.mipmap.ic_home_search);

                // Nothing set on the builder above takes effect until init applies it.
                immersionBar.init();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewPager.addOnPageChangeListener(pageListener);


        // Retrying reloads the tabs. showHomeTabs hides this view again once tabs arrive.
        emptyView.setImageResource(R.mipmap.common_ic_empty_party)
                .setDescriptionText("没有获取到数据哦，点击刷新一下吧")
                .setDescriptionColor(getResources().getColor(R.color.gray_bdbdbd))
                .setImageSize(153f, 153)
                .setRetryText("点击刷新")
                .setRetryTextColor(R.color.white)
                .setRetryTopMargin(SizeUtils.dp2px(50))
                .setRetryListener(() -> mPresenter.loadTabs());


        // The retry button inside the empty view is restyled directly: a 206x45 dp size, a
        // three-color gradient with no stroke, and its compound drawables removed.
        RadiusTextView btnRetry = emptyView.findViewById(R.id.btn_retry);
        ViewGroup.LayoutParams params = btnRetry.getLayoutParams();
        params.height = SizeUtils.dp2px(45);
        params.width = SizeUtils.dp2px(206);
        btnRetry.getDelegate().setGradientColors(ContextCompat.getColor(getActivity(), R.color.red_fe4565),
                ContextCompat.getColor(getActivity(), R.color.red_fd5183),
                ContextCompat.getColor(getActivity(), R.color.red_fc5b9e));
        btnRetry.getDelegate().setStrokeWidth(0);
        btnRetry.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        // The inner lambda is a Kotlin function, so it must return kotlin.Unit.
        createButton.setOnClickListener(v -> ViewClickKt.setSingleAction(v, () -> {
            RouterManager.getInstance().getHomeNavigator().openCreateRoom("", -1, null, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(createButton);
            return kotlin.Unit.INSTANCE;
        }));


    }

    @Override
    public void initView() {
        binding.homeIvPartySearch.setOnClickListener(view -> {
            RouterManager.getInstance().getChatNavigator().openSearch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Relies on the pager position matching the fragments index. It does nothing before the pager
     * has been built.
     */
    public void refreshCurrentFragment() {
        if (fragments == null) {
            return;
        }
        if (fragments.size() > 0 && fragments.get(viewPager.getCurrentItem()) != null) {
            fragments.get(viewPager.getCurrentItem()).refreshData();
        }
    }

    @Override
    public void showLoadFailed() {
        // A failure only shows the empty state while no pages exist. Pages that were already built
        // stay on screen.
        if (fragments.size() != 0) return;
        emptyView.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.INVISIBLE);
    }


    /**
     * Selects the first tab whose chatroom type matches. If none matches, the selection is left
     * unchanged. It does nothing while the fragment is not attached.
     */
    @Subscriber(tag = "home_party_select_type")
    public void onPartySelect(Integer type) {
        if (!isAdded()) return;

        for (int index = 0; index < tabs.size(); index++) {
            if (tabs.get(index).getChatroomType() == type) {
                viewPager.setCurrentItem(index);
                return;
            }
        }
    }

    @Override
    public void handleIntent(Intent data) {
        // When the "second_tab" extra is missing, the default of 0 selects the hot-type tab, if
        // one exists.
        onPartySelect(data.getIntExtra("second_tab", 0));
    }

    int selectedTextColor = Color.WHITE;
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    public void showHomeTabs(List<HomeChatRoomTab> data) {
        // The empty state appears only when nothing has been built and the list is null or empty.
        if (fragments.size() == 0 && CollectionUtils.isEmpty(data)) {
            emptyView.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.INVISIBLE);
            return;
        }

        // After the first successful build, later tab lists are dropped, even if their contents
        // differ.
        if (fragments.size() != 0) return;

        searchIcon.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        tabs.clear();

        // Maps the chatroom type to a page class: 0 gives the hot page, -2 the collect page and -4
        // the recommend page. Any other type gives the official page when isTypeOne() is true, or
        // a generic chat-room page otherwise. Every branch adds to both lists, so their indexes
        // stay aligned.
        for (int index = 0; index < data.size(); index++) {
            HomeChatRoomTab tab = data.get(index);
            switch (tab.getChatroomType()) {
                case 0:
                    fragments.add(HomePartyHotFragment.newInstance(tab.getFontColor(), index));
                    tabs.add(tab);
                    break;
                case -2:
                    fragments.add(HomePartyCollectFragment.newInstance(index, tab.getName()));
                    tabs.add(tab);
                    break;
                case -4:
                    fragments.add(HomePartyRecommendFragment.newInstance(index));
                    tabs.add(tab);
                    break;
                default:
                    if (tab.isTypeOne()) {
                        fragments.add(HomePartyOfficialFragment.newInstance(tab.getChatroomType(), index, tab.getName()));
                        tabs.add(tab);
                    } else {
                        fragments.add(HomeChatRoomFragment.newInstance(tab.getChatroomType(), tab.getName(), index));
                        tabs.add(tab);
                    }
                    break;
            }
        }

        // The limit equals the page count, so every page stays alive once created and is never
        // torn down by swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                View view = (View) object;
                return (int) view.getTag();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getName();
            }
        });
        tabLayout.setViewPager(viewPager);

        // The last tab with defaultMenu == 1 wins. For example, with flags on tabs 1 and 3, the
        // pager ends on tab 3. With no flag, it stays on 0.
        int defaultPos = 0;
        for (int index = 0; index < tabs.size(); index++) {
            int default_menu = tabs.get(index).getDefaultMenu();
            if (default_menu == 1) viewPager.setCurrentItem(index);
        }

        // When the pager ends on page 0, no page-change event has restyled the header. The
        // listener is called directly so page 0 gets the same colors a swipe would give it.
        if (viewPager.getCurrentItem() == defaultPos && pageListener != null) {
            pageListener.onPageSelected(defaultPos);
        }
    }


    /**
     * Re-applies the status bar from the last selected tab: the hot tab's font color with light
     * icons, or white with dark icons.
     */
    @Override
    public void setData(@Nullable Object item) {
        if (!isAdded()) return;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(!isHotTab);
        immersionBar.statusBarColor(isHotTab ? currentTabColor : "#FFFFFF");
        immersionBar.init();
    }
}
