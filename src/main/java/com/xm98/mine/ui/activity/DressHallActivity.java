/*
 * Shows a two-page dress screen, either the hall (dressType 1) or the user's own dresses (any
 * other type), with a tab strip over a ViewPager, a head preview and a dress menu. initData
 * injects the type from the intent, binds the views and builds the pager, so the type is known
 * before any page is made. On each page switch, the presenter's cached dress for that page is put
 * into the menu, and updateDress writes the shown dress back into that cache. Menu actions come in
 * through onDressAction and are passed to the presenter as activate, wear or buy calls.
 */
package com.xm98.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.adapter.FragmentListPagerAdapter;
import com.xm98.common.bean.Dress;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.PickTabLayout;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.mine.R;
import com.xm98.mine.contract.DressShopContract;
import com.xm98.mine.component.DaggerDressHallComponent;
import com.xm98.mine.di.module.DressHallModule;
import com.xm98.mine.databinding.UserActivityDressHallBinding;
import com.xm98.mine.presenter.DressHallPresenter;
import com.xm98.mine.ui.fragment.DressFragment;
import com.xm98.mine.ui.fragment.HeadDressTabFragment;
import com.xm98.mine.ui.fragment.RoomDressFragment;
import com.xm98.mine.widget.DressMenuLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 装扮大厅/我的装扮
 * </pre>
 */
@Route(path = "/user/user_dress_hall", name = "装扮大厅/我的装扮")
public class DressHallActivity extends BaseActivity<UserActivityDressHallBinding, DressHallPresenter>
        implements DressShopContract.DressShopView, DressMenuLayout.DressActionListener {

    /**
     * Value 1 picks the head-dress tab, shows the mine link and uses the hall title; every other
     * value takes the mine branches instead.
     */
    @Autowired(name = "type", desc = "1装扮大厅, 2我的装扮")
    int dressType = 1;

    HeadLayout dressHead;
    View headContainer;
    DressMenuLayout dressMenu;
    PickTabLayout tabLayout;
    ViewPager viewPager;
    TextView mineTextView;
    /**
     * Indexed by pager position, so the array needs at least two entries, one for each page.
     */
    String[] tabTitles;

    private ArrayList<Fragment> pageFragments;
    private FragmentListPagerAdapter pagerAdapter;

    /**
     * Builds two pages: the head-dress tab for the hall, or a DressFragment for any other type,
     * then the room dresses of the same type (position 1, the page listener's room-dress flag).
     */
    private void setupPager() {
        pageFragments = new ArrayList<>();
        if (dressType == 1) {
            HeadDressTabFragment headFragment = HeadDressTabFragment.newInstance();
            pageFragments.add(headFragment);
        } else {
            DressFragment mineFragment = DressFragment.newInstance(dressType, -1);
            pageFragments.add(mineFragment);
        }
        pageFragments.add(RoomDressFragment.newInstance(dressType));
        // getPageTitle reads tabTitles, which initViews2 loads before it calls setupPager.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), pageFragments) {
            @Override
            public @Nullable
            CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The menu is told it is in the hall only on page 1, the room-dress page.
                dressMenu.setInHall(position != 0);
                Dress dress = mPresenter.getCachedDress(position);
                // force=true replaces the menu's dress even with null. A missing cache entry gives
                // id "" and a null dress. Passing position == 1 as isRoomDress makes updateDress
                // re-cache under the same index, 0 or 1, that was just read.
                updateDress(true, dress != null ? dress.getId() : "", dress, position == 1);
                // Resets the selected tab's state to false; onBuySuccess sets it to true for the
                // bought type.
                showGoldCount(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initViews2() {
        tabTitles = getResources()
                .getStringArray(R.array.dress_hall_tab);
        dressHead = binding.userHlDressHallHead;
        // headContainer and dressHead are the same view, so hiding the container also hides the
        // avatar.
        headContainer = binding.userHlDressHallHead;
        dressMenu = binding.userClDressMenu;
        tabLayout = binding.userStlDressHallTab;
        viewPager = binding.userVpDressHall;
        mineTextView = binding.userTvDressHallMine;
        // 适配顶部状态栏高度
        View statusBarView = findViewById(R.id.base_status_bar);
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        statusBarView.setLayoutParams(params);

        // The mine link is shown only in the hall.
        mineTextView.setVisibility(dressType == 1 ? View.VISIBLE : View.GONE);
        // The head stays hidden until onBuyFailure gets a positive type.
        headContainer.setVisibility(View.GONE);
        initDressMenu();
        // Must come after the view fields are bound above, because setupPager sets the adapter on
        // viewPager and links it to tabLayout.
        setupPager();
    }

    private void initDressMenu() {
        dressMenu.setIDressMenuLayout(this);
        // The menu starts hidden.
        dressMenu.setVisibility(View.GONE);
    }

    public boolean hasDressData() {
        // The result comes straight from the presenter's consumePendingUpdate.
        return mPresenter.consumePendingUpdate();
    }

    /**
     * Wired in initViews to the draw button: it records the event first, then opens the draw
     * screen.
     */
    public void dressDrawClick(View view) {
        SensorsEventTracker.getInstance().trackEvent("clickDailyLottery");
        RouterManager.getInstance().getWalletNavigator().openDressDraw();
    }

    @Override
    public int getDressCategory() {
        // Lets the dress menu know which kind of screen it belongs to, using the same value that
        // chose the pages.
        return dressType;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the "type" extra again, using the same rule as the first injection.
        ARouter.getInstance().inject(this);
        String positionId = intent.getStringExtra("dress_room_position_id");
        // 同一个界面的内页切换操作
        if (!StringUtils.isEmpty(positionId) && pageFragments.size() > 1) {
            viewPager.setCurrentItem(1);
            ((RoomDressFragment) pageFragments.get(1)).selectDress(positionId);
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        // The title follows the same type rule as the pager: 1 gives the hall title, anything else
        // the mine title.
        return super.getViewConfig().withToolbarTitle(dressType == 1 ? "装扮大厅" : "我的装扮");
    }

    @Override
    public void showGoldCount(int position) {
        tabLayout.setTabState(position, false);
    }

    @Override
    public void onBuySuccess(int type) {
        tabLayout.setTabState(type, true);
    }

    @Override
    public void onBuyFailure(int type) {
        // A positive type shows the head view; zero or a negative type hides it again.
        headContainer.setVisibility(type > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
        // Opens the user's own dress screen through initOverlay, then reports the click to the
        // analytics helper.
        mineTextView.setOnClickListener(v -> {
            initOverlay();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.userTvDressDraw.setOnClickListener(this::dressDrawClick);
    }

    public void initOverlay() {
        RouterManager.getInstance().getWalletNavigator().openDressMine();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills mPresenter, which the page listener, updateDress and onDressAction
        // all use.
        DaggerDressHallComponent.builder()
                .appComponent(appComponent)
                .dressHallModule(new DressHallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserActivityDressHallBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return UserActivityDressHallBinding.inflate(layoutInflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 数据自动注入
        ARouter.getInstance().inject(this);
        // Runs after injection because it reads dressType for the pages and for the mine link's
        // visibility.
        initViews2();
        // 自身头像
        UserViews.INSTANCE.bindUserHead(dressHead, CommonHelper.getCurrentUser());
    }

    //**************************** 购买及佩戴装扮*************************************//
    @Override
    public void onDressAction(int action, Dress dress, Object extra) {
        // Actions 0 and 101 cast extra to Integer, so a different type there throws
        // ClassCastException. Actions 1 and 2 wear the dress with flag 1 or 0. Actions 3 and 102
        // pass a null extra. Any other action is ignored.
        switch (action) {
            case 0:
                mPresenter.activateDress(dress, 1, (Integer) extra);
                break;
            case 1:
                mPresenter.wearDress(dress, 1);
                break;
            case 2:
                mPresenter.wearDress(dress, 0);
                break;
            case 3:
                mPresenter.activateDress(dress, 2, null);
                break;
            case 101:
                mPresenter.buyDress(dress, 1, (Integer) extra);
                break;
            case 102:
                mPresenter.buyDress(dress, 2, null);
                break;
            default:
                break;

        }
    }

    /**
     * @param force 是否强制更新
     * @param id dress id
     * @param dress nullable
     */
    public void updateDress(boolean force, String id, Dress dress, boolean isRoomDress) {
        // A forced update replaces the menu's dress even when the new dress is null.
        if (force) {
            dressMenu.setDress(dress);
        } else {
            Dress currentDress = dressMenu.getDress();
            // A plain update changes the menu only if it already shows the same id. For example,
            // if the menu shows "a", an update for "b" leaves the menu alone but is still cached
            // below.
            if (currentDress != null && TextUtils.equals(currentDress.getId(), id)) {
                // 更新内容
                dressMenu.setDress(dress);
            }
        }
        // 状态缓存
        mPresenter.cacheDress(isRoomDress ? 1 : 0, dress);
    }

    /**
     * dress == null 时头像头饰不展示
     */
    public void refreshHead(Dress dress) {
        // Hides only the dress layer, leaving the avatar bound in initData.
        if (dress == null) {
            dressHead.setDressVisible(false);
            return;
        }
        // Draws the current user's avatar framed by the dress icon.
        UserViews.INSTANCE.bindHeadFrame(dressHead, CommonHelper.getCurrentUser().getAvatar(),
                dress.getIcon(), 0);
    }

    @Override
    public void refreshDressList() {
    }
}
