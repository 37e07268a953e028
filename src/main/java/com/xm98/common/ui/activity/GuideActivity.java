/*
 * Full-screen onboarding pager of guide images with a bottom indicator. The user leaves either by
 * dragging past the last page or through the adapter's jump listener. Both paths call jumpToMain,
 * which has the presenter save GPS data, finishes, reports the 1-based page to analytics, and
 * opens the account navigator. The autoJumpEnabled flag lets the drag path fire only once.
 */
package com.xm98.common.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.common.R;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.contract.GpsContract;
import com.xm98.common.databinding.MainActivityGuideBinding;
import com.xm98.common.di.component.DaggerGuideComponent;
import com.xm98.common.di.provider.GuideModule;
import com.xm98.common.presenter.GuidePresenter;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.adapter.GuideAdapter;
import com.xm98.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：引导页</p>
 */
@Route(path = "/common/guide", extras = 8738)
public class GuideActivity extends BaseActivity<MainActivityGuideBinding, GuidePresenter> implements GpsContract.View {

    /**
     * Updated in onPageSelected; read by onPageScrolled.
     */
    private boolean isLastPage;
    private GuideAdapter adapter;
    //自动跳转到主页标记
    private boolean autoJumpEnabled = true;

    /**
     * Its size of three bounds the position check in onPageSelected.
     */
    private List<Integer> guideImages = new ArrayList<Integer>() {
        {
            add(R.mipmap.ic_launcher);
            add(R.mipmap.ic_launcher);
            add(R.mipmap.ic_launcher);
        }
    };
    //开始拖动viewpager
    private boolean isDragging;

    //完成引导并跳转到主页面
    private void jumpToMain(int position) {
        // completeGuide runs first, so the activity is already finishing when the next screen
        // opens.
        completeGuide();
        // The page is reported 1-based, e.g. index 2 is sent as 3.
        SensorsEventTracker.getInstance().trackBootPageEnter(position + 1);
        RouterManager.getInstance().getAccountNavigator().navigate();
    }

    /**
     * Locates the city for the first recommendations and leaves the guide for good.
     */
    private void completeGuide() {
        mPresenter.saveGpsData();
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuideComponent
                .builder()
                .appComponent(appComponent)
                .guideModule(new GuideModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected MainActivityGuideBinding inflateBinding(@NotNull LayoutInflater inflater) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features are set here, before the content view exists, because
        // requestWindowFeature fails once content is set.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return MainActivityGuideBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().init();


        UltraViewPager viewPager = binding.mainUvpGuidePhoto;
        viewPager.initIndicator()
                .setMargin(0, 0, 0, SizeUtils.dp2px(15f))
                .setIndicatorPadding(SizeUtils.dp2px(11))
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)//横向展示
                .setFocusColor(Color.parseColor("#cbcacd"))
                .setNormalColor(Color.parseColor("#f3f0f3"))
                .setRadius(SizeUtils.dp2px(3.5f))
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .build();
        viewPager.setAdapter(adapter = new GuideAdapter(guideImages));
        //滑动事件
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // isDragging is true only while a finger is dragging; settling and idle both clear it.
            @Override
            public void onPageScrollStateChanged(int state) {
                //state值有以下意义。
                //state = 0 没有滚动
                //state = 1 手指拖动时状态
                //state = 2 手指松开，页面滚动时状态
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Fires only when all four hold: auto jump still on, the last page selected, a
                // finger dragging, and zero offset pixels. For example, dragging on last page 2
                // can report onPageScrolled(2, 0f, 0), which then calls jumpToMain(2).
                if (autoJumpEnabled &&
                        isLastPage &&
                        isDragging &&
                        positionOffsetPixels == 0) {
                    // Cleared before navigating, so later scroll callbacks cannot jump again.
                    autoJumpEnabled = false;
                    jumpToMain(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Positions at or beyond the list size map to 0; with three images, position 3
                // counts as page 0 and is not the last page.
                int pos = position >= guideImages.size() ? 0 : position;
                // The last page is pos equal to count minus 1; with a count of 3, that is pos 2.
                isLastPage = pos == (adapter.getCount() - 1);
            }

        });


        // The adapter's jump passes its page position, reported 1-based like the drag path.
        adapter.setOnJumpListener(this::jumpToMain);
    }

}
