/*
 * Account detail screen that reuses the follows/fans layout: a tab strip sits above a ViewPager of
 * list pages. initData binds the views, has ARouter fill defaultIndex from the launch intent,
 * creates the presenter directly, builds the pager adapter from the presenter's titles and
 * fragments, and finally jumps to defaultIndex. The toolbar's right icon opens an introduction
 * dialog.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.mine.R;
import com.xm98.mine.databinding.UserActivityFollowsFansVisitorsBinding;
import com.xm98.mine.presenter.AccountDetailListPresenter;
import com.xm98.mine.widget.AccountDetailIntroductionDialog;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：账户明细列表</p>
 *
 */
@Route(path = "/user/account_detail")
public class AccountDetailListActivity extends BaseActivity<UserActivityFollowsFansVisitorsBinding, AccountDetailListPresenter> {

    ViewPager viewPager;
    LinearLayout root;
    SlidingScaleTabLayout menu;

    /**
     * Starting tab index, filled from the intent extra of the same name by the ARouter injector;
     * it stays 0 when that extra is absent.
     */
    @Autowired(name = "account_detail_default_index")
    int defaultIndex;

    /**
     * 设置当前页面
     *
     * @param index 页序列
     */
    public void setCurrentPage(int index) {
        // ViewPager clamps the index to the adapter's range, so an out-of-range defaultIndex lands
        // on the first or last page.
        viewPager.setCurrentItem(index);
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .withNavigationBarVisible(true)
                .withRightTextColor(R.color.colorTextPrimary)
                .withRightIconRes(R.mipmap.user_ic_task_center_question)
                .withRightClickListener(v -> {
                    new AccountDetailIntroductionDialog().show(getSupportFragmentManager());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    @Override
    protected UserActivityFollowsFansVisitorsBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityFollowsFansVisitorsBinding.inflate(inflater);
    }

    /**
     * Nothing is injected here; initData assigns the presenter itself.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        menu = binding.userFfvMenu;
        root = binding.userFfvRoot;
        viewPager = binding.userFfvViewPager;

        // Must run before the setCurrentPage call at the end of this method, so that defaultIndex
        // already holds the intent value.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        this.setTitle(getResources().getString(R.string.detail_account));
        // Created by hand because no component injects it. It has to exist before createTitles and
        // the adapter below use it.
        this.mPresenter = new AccountDetailListPresenter();

        // Selected tabs use the dark gray color and unselected tabs the lighter text gray.
        menu.setTextSelectColor(ContextCompat.getColor(this, R.color.gray_2c2c2c));
        menu.setTextUnselectColor(ContextCompat.getColor(this, R.color.color_text_9a));

        String[] titles = mPresenter.createTitles();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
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

        menu.setViewPager(viewPager);
        menu.setVisibility(View.VISIBLE);
        // Keeps two pages on each side of the current one alive, so with three tabs or fewer no
        // page is torn down when switching.
        viewPager.setOffscreenPageLimit(2);
        // Called last, after the adapter and tab strip are in place, so the pager has pages to
        // move to.
        setCurrentPage(defaultIndex);
    }
}
