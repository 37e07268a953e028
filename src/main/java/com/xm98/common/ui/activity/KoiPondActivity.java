/*
 * Shows a user's koi pond as a titled pager. After Dagger injects the presenter, initData takes
 * the screen title, the page titles and the fragments from the presenter, then binds the tab strip
 * to the pager. The user id comes from the "user_id" intent extra through getSourceTag.
 */
package com.xm98.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.adapter.FragmentListPagerAdapter;
import com.xm98.common.contract.TitleContract;
import com.xm98.common.databinding.ProfileActivityKoiPondBinding;
import com.xm98.common.di.component.DaggerKoiPondComponent;
import com.xm98.common.di.provider.KoiPondModule;
import com.xm98.common.presenter.KoiPondPresenter;
import com.xm98.core.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：锦鲤池</p>
 * 两个标签页：“谁帮过我”“我帮过谁”，各是一页锦鲤记录。
 */
@Route(path = "/profile/koi_pond")
public class KoiPondActivity extends BaseActivity<ProfileActivityKoiPondBinding, KoiPondPresenter> implements TitleContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to run before initData, which reads mPresenter.
        DaggerKoiPondComponent.builder()
                .appComponent(appComponent)
                .koiPondModule(new KoiPondModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected ProfileActivityKoiPondBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ProfileActivityKoiPondBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter decides whether the pond shown belongs to the current user.
        setTitle(mPresenter.isCurrentUser() ? "我的锦鲤池" : "Ta的锦鲤池");
        // Titles and fragments must line up by index, since getPageTitle looks up titles by pager
        // position.
        String[] titles = mPresenter.getTitles();
        binding.profileVpKoiPond.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), mPresenter.getFragments()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Runs after setAdapter, so the pager already has its pages when the tab strip is
        // attached.
        binding.profileTabKoiPond.setViewPager(binding.profileVpKoiPond);
    }

    @Override
    public String getSourceTag() {
        // Null when the intent carries no "user_id" extra.
        return getIntent().getStringExtra("user_id");
    }
}
