/*
 * Abstract base for a screen with a toolbar and a tab strip over a ViewPager, both taken from a
 * ranking layout binding. The presenter type supplies the pages and their tab titles. initData
 * binds the two views and builds the pager adapter from the presenter. ARouter injection runs in
 * inflateBinding, so routed fields in subclasses are set before initData needs them. initOverlay
 * is an empty hook that subclasses can override.
 */
package com.xm98.chatroom.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.databinding.ChatRoomActivityRankingBinding;
import com.xm98.chatroom.presenter.ToolbarTabPresenter;
import com.xm98.common.ui.PickTabLayout;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public abstract class ToolbarTabActivity<P extends ToolbarTabPresenter> extends BaseActivity<ChatRoomActivityRankingBinding, P> {
    PickTabLayout rankingTab;
    ViewPager viewPager;

    private void setupViewPager() {
        // Copies the presenter's fragments into a fixed list; the adapter serves its pages from
        // this list, so the page count equals the list's size.
        ArrayList<Fragment> fragments = new ArrayList<>(mPresenter.createFragments());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The tab entities are fetched once, when the adapter is built, and indexed by page
            // position, so the list needs an entry for every fragment. With three fragments, the
            // titles come from entries 0 to 2.
            ArrayList<CustomTabEntity> tabEntities = mPresenter.getTabEntities();

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabEntities.get(position).getTabTitle();
            }
        });
        // The tab layout is linked only after the adapter is set, so the pager already has its
        // pages at that point.
        rankingTab.setViewPager(viewPager);
    }

    public void initOverlay() {

    }


    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withStatusBarColor(R.color.transparent);
    }

    @Override
    protected void initViews() {
        // The toolbar back button closes the screen through killMyself.
        findViewById(R.id.base_toolbar_back).setOnClickListener(v -> {
            killMyself();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected ChatRoomActivityRankingBinding inflateBinding(@NotNull LayoutInflater inflater) {
        // initData reads views from this binding, so injecting here also fills routed fields, such
        // as a room id, before initData runs.
        ARouter.getInstance().inject(this);
        return ChatRoomActivityRankingBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views come from the binding, so inflateBinding must already have run.
        rankingTab = binding.chatRoomCtlRankingTab;
        viewPager = binding.chatRoomCtlViewPager;
        setupViewPager();
    }
}
