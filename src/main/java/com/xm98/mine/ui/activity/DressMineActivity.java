/*
 * Shows the current user's own dresses by reusing the hall layout with a single DressFragment page
 * of type 2. initData sets the title, hides the hall's mine link, fills the pager and binds the
 * user's avatar into the head view. refreshHead then redraws that head with a dress icon, or hides
 * the dress when given null.
 */
package com.xm98.mine.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.adapter.FragmentListPagerAdapter;
import com.xm98.common.bean.Dress;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.core.base.BaseActivity;
import com.xm98.mine.R;
import com.xm98.mine.component.DaggerDressMineComponent;
import com.xm98.mine.contract.CommonContract;
import com.xm98.mine.databinding.UserActivityDressHallBinding;
import com.xm98.mine.di.module.DressMineModule;
import com.xm98.mine.presenter.DressMinePresenter;
import com.xm98.mine.ui.fragment.DressFragment;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;

/**
 * <pre>
 *     desc   : 我的装扮
 * </pre>
 */
@Route(path = "/user/user_dress_mine")
public class DressMineActivity extends BaseActivity<UserActivityDressHallBinding, DressMinePresenter> implements CommonContract.CommonView {

    /**
     * Shows the user's dresses as the single page of the hall layout's pager.
     */
    private void initOverlay() {
        setTitle("我的装扮");
        // Hidden because this screen already is the user's own dress list.
        findViewById(R.id.user_tv_dress_hall_mine).setVisibility(View.GONE);
        // Type 2 is a non-1 type, so it takes the same DressFragment branch the hall uses for its
        // mine mode, and -1 is passed as the hall passes it.
        binding.userVpDressHall.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(),
                Collections.<Fragment>singletonList(DressFragment.newInstance(2, -1))));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in the module, and inject(this) supplies the
        // presenter.
        DaggerDressMineComponent.builder()
                .appComponent(appComponent)
                .dressMineModule(new DressMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected UserActivityDressHallBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return UserActivityDressHallBinding.inflate(layoutInflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initOverlay();
        // 自身头像
        UserViews.INSTANCE.bindUserHead(binding.userHlDressHallHead, CommonHelper.getCurrentUser());
    }

    public void refreshHead(Dress dress) {
        // Null hides only the dress layer and keeps the avatar.
        if (dress == null) {
            binding.userHlDressHallHead.setDressVisible(false);
            return;
        }
        // Uses bindHead with the user's avatar and the dress icon, where the hall screen uses
        // bindHeadFrame.
        UserViews.INSTANCE.bindHead(binding.userHlDressHallHead, CommonHelper.getCurrentUser().getAvatar(), dress.getIcon());
    }
}
