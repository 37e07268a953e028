/*
 * Base for dialog fragments that build an AlertDialog around a view binding. onCreateDialog calls
 * createBinding, then onBeforeCreate, then builds the themed AlertDialog, sets the binding root as
 * its view and calls initView, so both hooks can rely on binding being set. onStart can size the
 * window from the screen width, and show adds the fragment under its class name. An optional
 * dismiss listener is forwarded on each dismiss and dropped when the view is destroyed.
 */
package com.xm98.common.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.di.component.AppComponent;
import com.xm98.common.R;
import com.xm98.core.base.BaseDialogFragment;

public abstract class BaseDialog<V extends ViewBinding> extends BaseDialogFragment {

    /**
     * Assigned in onCreateDialog; null before the dialog is created.
     */
    protected V binding;

    private DialogInterface.OnDismissListener dismissListener;

    /**
     * 创建view binding
     *
     * @param inflater layoutInflater
     * @return view binding
     */
    protected abstract V createBinding(@NonNull LayoutInflater inflater);

    /**
     * 在获取binding 之后和弹窗形成之前做一事情
     */
    protected void onBeforeCreate() {
    }

    /**
     * @return 弹窗是否正在展示
     */
    public boolean isShowing2() {
        // getDialog() is null before onCreateDialog has run, so this reports false then instead of
        // throwing.
        return getDialog() != null && this.getDialog().isShowing();
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CommonDialogTheme);
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        binding = createBinding(layoutInflater);
        View view = binding.getRoot();
        onBeforeCreate();
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        initView(view, dialog);
        return dialog;
    }

    /**
     * 初始化view
     *
     * @param rootView root view
     * @param dialog   this dialog
     */
    protected abstract void initView(View rootView, AlertDialog dialog);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment no longer holds the caller's listener once its view is gone; a
        // later dismiss forwards nothing.
        this.dismissListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // Called after the fragment's own dismiss handling, with the same dialog.
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            // Without a dialog there is no window to size.
            return;
        }
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (-1 != getWidthRatio()) {
            // Width is the screen width times the ratio, truncated: a ratio of 0.8 on a 1080 px
            // screen gives 864 px, with the height taken from getHeightValue.
            dialog.getWindow().setLayout((int) (dm.widthPixels * getWidthRatio()), getHeightValue());
        }
    }

    /**
     * 设置宽度占屏幕的比例,默认-1为不固定
     *
     * @return widthRatio
     */
    protected float getWidthRatio() {
        // -1 leaves the window at the size the theme and content give it, and onStart then skips
        // setLayout.
        return -1;
    }

    /**
     * 设置高度
     *
     * @return heightValue
     */
    protected int getHeightValue() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void show(FragmentManager fragmentManager) {
        String tag = this.getClass().getSimpleName();
        // Skips adding only when a fragment with this tag already exists and this dialog is
        // showing; otherwise it adds this instance under the class-name tag.
        if (null == fragmentManager.findFragmentByTag(tag) || !isShowing2()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, tag);
            // Allowing state loss lets show run after the host has saved its state instead of
            // throwing.
            transaction.commitAllowingStateLoss();
        }
    }
}
