/*
 * Shows dress categories as tabs over a ViewPager, with one DressFragment of TYPE_1 per category.
 * initData binds the views and asks the presenter for categories. When showCategories receives an
 * empty list, the tab area is hidden and a prepared empty view is shown instead. Otherwise the
 * pager and tabs are set up, and after layout a hint icon is shown if the tabs are wider than the
 * strip.
 */
package com.xm98.mine.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.bean.HeadDressCategories;
import com.xm98.core.base.BaseFragment;
import com.xm98.core.base.EmptyView;
import com.xm98.core.util.CollectionUtils;
import com.xm98.mine.R;
import com.xm98.mine.contract.HeadDressCategoryContract;
import com.xm98.mine.databinding.MainFragmentHeadDressTabBinding;
import com.xm98.mine.component.DaggerHeadDressTabComponent;
import com.xm98.mine.di.module.HeadDressModule;
import com.xm98.mine.presenter.HeadDressTabPresenter;

import java.util.List;

/**
 * 头饰标签页
 */
public class HeadDressTabFragment extends BaseFragment<MainFragmentHeadDressTabBinding, HeadDressTabPresenter> implements HeadDressCategoryContract.HeadDressCategoryView {

    /**
     * These three views are assigned from the binding in initData and are used by showCategories.
     */
    SlidingTabLayout tabLayout;

    ViewPager viewPager;

    LinearLayout emptyLayout;

    /**
     * Adds one EmptyView into emptyLayout. That layout is only made visible when there are no
     * categories.
     */
    private void addEmptyView() {
        EmptyView emptyView = new EmptyView(getActivity());
        emptyView
                .setDescriptionText(getString(R.string.dress_mine_list_empty_msg))
                .setImageResource(R.mipmap.common_ic_empty_data);
        emptyLayout.addView(emptyView);
    }

    public static HeadDressTabFragment newInstance() {
        HeadDressTabFragment fragment = new HeadDressTabFragment();
        return fragment;
    }

    @Override
    public void showCategories(List<HeadDressCategories> categories) {
        if (CollectionUtils.isEmpty(categories)) {
            // INVISIBLE hides the tab area but keeps its space in the layout.
            binding.userLlHeadDress.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // Each page is a DressFragment for TYPE_1, using the category id at that position. The
            // list passed in is used for the page count and the titles.
            viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                @NonNull
                public Fragment getItem(int position) {
                    return DressFragment.newInstance(DressFragment.TYPE_1, categories.get(position).getId());
                }

                @Override
                public int getCount() {
                    return categories.size();
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return categories.get(position).getName();
                }

            });
            // Keeps one page on each side of the current one alive.
            viewPager.setOffscreenPageLimit(1);
            tabLayout.setViewPager(viewPager);
            // Runs after a post, so the tabs have been measured. The sum of the tab widths is
            // compared with the strip width. For example, tabs of 120, 150 and 200 total 470,
            // which is more than a strip of 360, so the icon is shown. Equal spacing is turned on
            // after this measurement.
            new Handler().post(() -> {

                // 标签总宽度超出可见宽度时显示提示图标
                int layoutWidth = tabLayout.getMeasuredWidth();
                ViewGroup layout = (ViewGroup) tabLayout.getChildAt(0);
                int total = 0;
                for (int i = 0; i < layout.getChildCount(); i++) {
                    total += layout.getChildAt(i).getMeasuredWidth();
                }
                binding.userIvHeadDress.setVisibility(total > layoutWidth ? View.VISIBLE : View.INVISIBLE);
                tabLayout.setTabSpaceEqual(true);
            });
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHeadDressTabComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new HeadDressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected MainFragmentHeadDressTabBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated without the container.
        return MainFragmentHeadDressTabBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views must be assigned before loadCategories, because the callback uses them.
        tabLayout = binding.userTabHeadDress;

        viewPager = binding.userVpHeadDress;
        emptyLayout = binding.userLlHeadDressEmpty;

        mPresenter.loadCategories();

        addEmptyView();
    }

    /**
     * Unused. The method is required by the base fragment.
     */
    @Override
    public void setData(@Nullable Object message) {

    }
}
