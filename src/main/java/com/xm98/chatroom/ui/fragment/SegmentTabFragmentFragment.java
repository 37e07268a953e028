/*
 * Base for pages with a segment tab strip above a ViewPager, both taken from one binding. The
 * presenter supplies the tab titles and the page fragments. Tab position and page position are
 * used interchangeably, so both lists must share order and count. Picking a tab moves the pager,
 * and swiping the pager moves the tab. inflateBinding runs ARouter injection first, so subclass
 * argument fields are set before initData.
 */
package com.xm98.chatroom.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xm98.chatroom.databinding.ChatFragmentRoomRankTabBinding;
import com.xm98.common.presenter.SegmentTabFragmentPresenter;
import com.xm98.core.base.BaseFragment;

import java.util.List;

/**
 * <p>Description: segment tab Fragment</p>
 */

public abstract class SegmentTabFragmentFragment<P extends SegmentTabFragmentPresenter> extends BaseFragment<ChatFragmentRoomRankTabBinding, P> implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Assigned in initData and null before it; subclasses reach it through getTabLayout.
     */
    SegmentTabLayout tabLayout;
    ViewPager viewPager;

    public SegmentTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip in step when the user swipes pages.
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pager in step when the user taps a tab.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected ChatFragmentRoomRankTabBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Fills the @Autowired fields from the arguments before any subclass code reads them.
        ARouter.getInstance().inject(this);
        return ChatFragmentRoomRankTabBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tabLayout = binding.homeStlHourRank;
        viewPager = binding.homeVpHourRank;


        // The adapter reads mPresenter.getFragments when it is built, so the presenter must be
        // injected before initData runs.
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        tabLayout.setTabData(mPresenter.getTitles());
        tabLayout.setOnTabSelectListener(this);
        viewPager.addOnPageChangeListener(this);
    }


    class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * Read once, when the adapter is constructed.
         */
        private List<Fragment> fragments = mPresenter.getFragments();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged
            // and request each item again.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        }
    }
}
