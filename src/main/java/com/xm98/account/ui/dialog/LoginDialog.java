/*
 * Shows a bottom sheet offering phone, WeChat and QQ login, and reports on dismissal whether one
 * of them was chosen. onCreateDialog builds a ThirdLoginPresenter with this fragment as its view.
 * The social options go through that presenter, while phone login opens the code-login screen
 * through the router. Loading callbacks from the presenter are forwarded to whichever activity the
 * app manager reports as current, when that activity is an IView. The loginClicked flag links a
 * click to the next onDismiss, which clears it.
 */
package com.xm98.account.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.account.R;
import com.xm98.account.contract.ThirdLoginContract;
import com.xm98.account.model.ThirdLoginModel;
import com.xm98.account.presenter.ThirdLoginPresenter;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.router.RouterManager;
import com.xm98.core.base.BaseDialogFragment;

/**
 * 登录方式选择窗口
 */
public class LoginDialog extends BaseDialogFragment implements ThirdLoginContract.ThirdLoginView {

    /**
     * Used both to add the fragment and to look it up, which is what keeps a second copy from
     * being shown.
     */
    public static final String TAG = LoginDialog.class.getSimpleName();

    private ThirdLoginPresenter thirdLoginPresenter;

    private boolean loginClicked = false;

    public LoginDialog() {
    }

    public void show(FragmentManager fragmentManager) {
        // Adds only when no fragment with this tag is attached, so repeated calls do not stack
        // dialogs. commitAllowingStateLoss lets this run after the host has saved its state,
        // though the transaction may then be lost on restore.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, TAG);
            transaction.commitAllowingStateLoss();
        }
    }

    public void onOptionClick(View v) {
        // Only the three login options call this, so the flag is set before the dismissal, which
        // reports to onDismiss at once.
        loginClicked = true;
        dismissAllowingStateLoss();
        // The action is chosen by view id after dismissing. An id outside the three listed does
        // nothing beyond the dismissal.
        int id = v.getId();
        if (id == R.id.account_tv_dialog_login_mobile) {
            RouterManager.getInstance().getAccountNavigator().openLoginByCode();
        } else if (id == R.id.account_tv_dialog_login_wechat) {
            // thirdLoginPresenter is only assigned in onCreateDialog, so this relies on the dialog
            // having been built first.
            thirdLoginPresenter.authorize(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.account_tv_dialog_login_qq) {
            thirdLoginPresenter.authorize(SHARE_MEDIA.QQ);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new presenter is made each time the dialog is built. It is backed by the app-wide
        // repository manager reached through the host activity.
        IRepositoryManager appManager = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager();
        thirdLoginPresenter = new ThirdLoginPresenter(new ThirdLoginModel(appManager), this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.account_dialog_login, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionClick(v);
            }
        };
        view.findViewById(R.id.account_tv_dialog_login_wechat).setOnClickListener(listener);
        view.findViewById(R.id.account_tv_dialog_login_qq).setOnClickListener(listener);
        view.findViewById(R.id.account_tv_dialog_login_mobile).setOnClickListener(listener);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        SensorsEventTracker.getInstance().trackRegistrationTips(loginClicked);
        loginClicked = false;
    }

    @Override
    public void hideLoading() {
        // Looks up the app's current activity rather than getActivity(), because the option click
        // dismisses this dialog before the presenter starts calling back. Nothing happens if that
        // activity is not an IView.
        Activity activity = ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager().getCurrentActivity();
        if (activity instanceof IView) {
            IView provider = (IView) activity;
            provider.hideLoading();
        }
    }

    @Override
    public void showLoading() {
        // Same lookup as hideLoading, so show and hide reach the same activity only while it stays
        // current.
        Activity activity = ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager().getCurrentActivity();
        if (activity instanceof IView) {
            IView provider = (IView) activity;
            provider.showLoading();
        }
    }
}
