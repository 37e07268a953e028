/*
 * Base class for tabbed list screens. initData takes the pager, root and tab strip from the
 * binding, then builds a pager adapter whose page count and titles come from the presenter's
 * createTitles and whose pages come from its createFragments. Selecting a page sets the title to
 * that page's title and hands the matching fragment to the subclass through bindFragment. The view
 * fields are null until initData runs, so setTabLeftMargin, setCurrentPage, getRoot and
 * initOverlay must only be called after it.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.BaseListFragment;
import com.xm98.core.base.ViewConfig;
import com.xm98.mine.databinding.UserActivityFollowsFansVisitorsBinding;
import com.xm98.mine.presenter.FFVPresenter;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：列表-> 我关注的，关注我的 页面</p>
 *
 */
public abstract class AbstractFFVActivity<P extends FFVPresenter> extends BaseActivity<UserActivityFollowsFansVisitorsBinding, P>
        implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    LinearLayout root;
    SlidingScaleTabLayout menu;


    /**
     * 修改Tab布局 左边距
     *
     * @param margin 左边距（dp）
     */
    public void setTabLeftMargin(int margin) {
        // The cast assumes the tab strip's parent gives it layout params that carry margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) menu.getLayoutParams();
        // The argument is in dp and is converted to pixels, so 16 becomes 16 times the screen
        // density in px.
        params.leftMargin = SizeUtils.dp2px(margin);
        menu.setLayoutParams(params);
    }

    /**
     * 设置当前页面
     *
     * @param index 页序列
     */
    public void setCurrentPage(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int tabIndex) {
        androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();

        if (adapter != null) {
            setPageTitle(tabIndex, adapter.getPageTitle(tabIndex));
            // The page index doubles as a list index, so createFragments must list fragments in
            // the same order as the titles from createTitles. Each one must be a BaseListFragment
            // for the cast to succeed.
            bindFragment(tabIndex, (BaseListFragment) mPresenter.createFragments().get(tabIndex));
        }
    }

    /**
     * Subclasses can override this to show the title somewhere else; the default sets the activity
     * title.
     */
    protected void setPageTitle(int position, CharSequence title) {
        this.setTitle(title);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    protected abstract void bindFragment(int tabIndex, BaseListFragment fragment);


    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withElevation(63.0F);
    }

    public ViewGroup getRoot() {
        return root;
    }

    /**
     * Returns the index of the page currently shown.
     */
    int initOverlay() {
        return viewPager.getCurrentItem();
    }


    @Override
    protected UserActivityFollowsFansVisitorsBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityFollowsFansVisitorsBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        viewPager = binding.userFfvViewPager;
        root = binding.userFfvRoot;
        menu = binding.userFfvMenu;

        // Registered so that onPageSelected drives the title updates and the bindFragment calls.
        viewPager.addOnPageChangeListener(this);
        // Titles are read once here; getCount and getPageTitle both use this array, so its length
        // fixes how many pages exist.
        String[] titles = mPresenter.createTitles();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Asks the presenter for its fragment list on each call and takes the entry at
                // this position. FragmentPagerAdapter keeps fragments it has already created, so
                // this normally runs once per position.
                return (Fragment) mPresenter.createFragments().get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // Attached after setAdapter because the tab strip builds its tabs from the pager's
        // adapter.
        menu.setViewPager(viewPager);
    }
}
