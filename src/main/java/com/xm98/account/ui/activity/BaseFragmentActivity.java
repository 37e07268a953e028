/*
 * Hosts a multi-step flow in one fragment container, with one fragment for each integer step.
 * Subclasses choose the first step through initOverlay and build each page in createFragment.
 * showFragment caches the returned fragment for its step in a SparseArray and passes it back to
 * createFragment on the next visit to that step, so a page can be reused. The first step is the
 * back-stack root, and each later step is pushed under its step number. onSelected sends the login
 * request code on to onRefreshEnd, which subclasses implement.
 */
package com.xm98.account.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.mvp.IPresenter;
import com.xm98.account.R;
import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.databinding.AccountActivityLoginBinding;
import com.xm98.account.contract.AgreementView;
import com.xm98.common.contract.RequestContract;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.util.ToastHelper;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class BaseFragmentActivity<P extends IPresenter> extends BaseActivity<AccountActivityLoginBinding, P> implements RequestContract.View, ValidateParamsContract.ValidateParamsView {

    protected final int loginRequestCode = 0x00000FAC;

    /**
     * Last fragment built for each step, keyed by step number; showFragment overwrites the entry
     * on every call for that step.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();

    @Nullable
    public Fragment getFragment(int step) {
        return fragments.get(step);
    }

    /**
     * Step shown first from initData. showFragment never adds this step to the back stack, so
     * pressing Back on it leaves the activity.
     */
    protected abstract int initOverlay();

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The first visible fragment that allows it decides. A visible AgreementView whose
        // isAgreed() is true is skipped, and any other visible fragment triggers the default back
        // handling once. If no fragment is visible, or only agreed AgreementViews are visible, the
        // press is ignored.
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                if (fragment instanceof AgreementView) {
                    if (!((AgreementView) fragment).isAgreed()) {
                        super.onBackPressed();
                        break;
                    }
                } else {
                    super.onBackPressed();
                    break;
                }
            }
        }
    }

    @Override
    public void onTitleChanged(String title) {
    }

    @Override
    public void onRefreshStart() {
        ToastHelper.showToast("手机号不能为空");
    }

    @Override
    public void onLoadMore() {
        ToastHelper.showToast("手机号不正确");
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withNavigationBarDark(false);
    }

    public abstract Fragment createFragment(int step, @Nullable Fragment currentFragment);

    protected void showFragment(int step) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment cached for this step, or null on the first visit, is handed to the subclass
        // so it can reuse it.
        Fragment targetFragment = createFragment(step, fragments.get(step));
        fragments.put(step, targetFragment);
        ft.replace(R.id.account_login_by_code_container, targetFragment);
        // Example: if initOverlay() returns 0, showFragment(0) replaces the container with no back
        // entry, while showFragment(1) adds entry "1", so Back returns to step 0.
        if (step != initOverlay()) {
            ft.addToBackStack(String.valueOf(step));
        }
        ft.setCustomAnimations(R.anim.push_scale_in, 0).commit();
    }

    @Override
    protected AccountActivityLoginBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return AccountActivityLoginBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        showFragment(initOverlay());
    }

    @Override
    public void onSelected(int requestCode, String code) {
        // The shared login request code moves the flow on through the subclass's onRefreshEnd; any
        // other code only shows the given text as a toast.
        if (requestCode == loginRequestCode) {
            onRefreshEnd();
        } else {
            ToastHelper.showToast(code);
        }
    }
}
