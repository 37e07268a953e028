/*
 * Shows a paged banner popup whose position and banner list arrive as route extras, and reports to
 * the analytics tracker how it closed. The extras are injected when the binding is created, which
 * is the first hook BaseDialog runs, so the list is filled before initView builds the pager. A
 * banner click records the banner and dismisses. onDismiss then reports with whatever banner is
 * recorded and clears it.
 */
package com.xm98.common.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.Banner;
import com.xm98.common.databinding.MainDialogActiveBinding;
import com.xm98.common.ui.adapter.BannerPagerAdapter;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.util.CollectionUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 首页活动弹窗
 */
@Route(path = "/common/dialog/active")
public class ActiveDialog extends BaseDialog<MainDialogActiveBinding> implements BannerPagerAdapter.OnBannerClickListener {

    @Autowired(name = "main_position")
    int mainPosition;

    @Autowired(name = "banner_list")
    ArrayList<Banner> bannerList;

    /**
     * Set only by a banner click; it stays null when the dialog is closed by the close button or
     * any other dismiss.
     */
    private Banner selectedBanner;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after every dismiss, so a close reports a null banner, while after a banner click
        // it reports that banner again with false.
        SensorsEventTracker.getInstance().trackPopupWindow(mainPosition, selectedBanner, false);
        selectedBanner = null;
    }

    @Override
    protected MainDialogActiveBinding createBinding(@NotNull LayoutInflater layoutInflater) {
        // Injection happens here rather than in initView because onCreateDialog calls
        // createBinding before initView reads bannerList.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return MainDialogActiveBinding.inflate(layoutInflater);
    }

    @Override
    protected void initView(View view, AlertDialog dialog) {
        UltraViewPager banner = binding.activeDialogUvp;
        CommonHelper.setupBannerIndicator(getActivity(), banner);
        BannerPagerAdapter mAdapter = new BannerPagerAdapter(bannerList, 10.0F);
        //让小圆点消失
        if (!CollectionUtils.isEmpty(bannerList) && bannerList.size() == 1) {
            banner.getIndicator()
                    .setFocusColor(0)
                    .setNormalColor(0);
        }
        mAdapter.setListener(this);
        banner.setAdapter(mAdapter);
        binding.activeDialogIvClose.setOnClickListener(view1 -> {
            ActiveDialog.this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    public void onBannerClick(int position, Banner banner) {
        selectedBanner = banner;
        // Reported with true before dismiss(), whose onDismiss then reports the same banner with
        // false.
        SensorsEventTracker.getInstance().trackPopupWindow(mainPosition, selectedBanner, true);
        this.dismiss();
    }
}
