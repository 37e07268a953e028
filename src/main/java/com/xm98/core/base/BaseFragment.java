/*
 * Base MVP fragment with a view binding. It turns the platform's hidden-state, user-visible-hint
 * and resume callbacks into onVisible, onInvisible and a one-time onFirstVisible. setVisibleToUser
 * records the visible state and fires onFirstVisible the first time that state becomes true. That
 * call comes from onActivityCreated, from onHiddenChanged, or from setUserVisibleHint once the
 * activity exists. Visibility changes are also pushed to child fragments of this class, combined
 * with each child's own hint and visibility. The root view is kept after onViewCreated and
 * returned again from onCreateView, and onDestroyView clears the handler's pending messages.
 */
package com.xm98.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * 在基类的基础上额外处理了fragment显示和隐藏的回调.
 *
 * 可见时调用[onVisible], 不可见时调用[onInvisible], 首次可见时调用[onFirstVisible]
 */
public abstract class BaseFragment<B extends ViewBinding, P extends IPresenter> extends com.jess.arms.base.BaseFragment<P>
        implements IView, ComponentHolder {

    protected View rootView;//根View
    protected Handler handler;
    protected B binding;
    /**
     * Cleared on the first visible transition, so onFirstVisible runs at most once per instance.
     */
    private boolean firstLoad = true;
    /**
     * Lets setUserVisibleHint, which can arrive before the activity exists, leave the first
     * decision to onActivityCreated.
     */
    private boolean activityCreated = false;
    /**
     * Last state passed to setVisibleToUser, used to react only to changes of the hint.
     */
    private boolean visibleToUser = false;

    protected abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);
    
    protected void onFirstVisible() {

    }

    public void onVisible() {

    }

    public void onInvisible() {

    }

    private void dispatchUserVisible(boolean isVisible) {
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }


    }

    private void dispatchChildVisible(boolean visible) {
        // Children are reached through the child fragment manager, which is only safe to use while
        // this fragment is added.
        if (isAdded() && getChildFragmentManager() != null) {
            //将可见状态分发给子fragment
            List<Fragment> childFragments = getChildFragmentManager().getFragments();
            if (childFragments != null && childFragments.size() > 0) {
                for (Fragment childFragment : childFragments) {
                    if (childFragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) childFragment;
                        // A child counts as visible only when this fragment is visible and the
                        // child's own hint and isVisible both hold.
                        baseFragment.dispatchUserVisible(visible && baseFragment.getUserVisibleHint() && baseFragment.isVisible());
                    }
                }
            }
        }

    }

    @Override
    public ViewConfig getViewConfig() {
        return ViewConfig.Companion.getInstance();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // Fragments already shown with a true hint before the activity existed still get
        // onFirstVisible here.
        if (!isHidden() && getUserVisibleHint()) {
            setVisibleToUser(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (handler == null) handler = new Handler(Looper.myLooper());
        // A kept root view is returned as-is on recreation; otherwise the superclass creates the
        // view.
        if (rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return rootView;
        }
    }

    @Override
    public void onDestroyView() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            setVisibleToUser(false);
        } else {
            setVisibleToUser(true);
        }
        // setVisibleToUser only records state and handles the first show; these calls fire
        // onVisible or onInvisible here and in children.
        dispatchUserVisible(!hidden);
        dispatchChildVisible(!hidden);
    }

    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        // A fragment with no parent counts as having a visible parent.
        return fragment == null || (fragment.getUserVisibleHint() && fragment.isVisible());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is assigned here, and its root becomes the fragment's view.
        return (binding = inflateBinding(inflater, container)).getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onVisible fires on resume only when the hint, isVisible and parent visibility all hold;
        // otherwise onInvisible fires.
        dispatchUserVisible(getUserVisibleHint() && isVisible() && isParentVisible());
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        getActivity().runOnUiThread(() -> com.xm98.core.util.ToastHelper.showToast(message));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so a later onCreateView returns this same view.
        this.rootView = view;
        initView();
    }

    public void initView() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (activityCreated) {
            // Only real changes reach setVisibleToUser, so repeated hints with the same value
            // don't re-enter it.
            if (isVisibleToUser && !this.visibleToUser) {
                setVisibleToUser(true);
            } else if (!isVisibleToUser && this.visibleToUser) {
                setVisibleToUser(false);
            }
        }
        // 仅在已添加时分发可见状态
        if (isAdded()) {
            // Unlike the block above, this runs on every hint call while added, even when the
            // value repeats.
            dispatchUserVisible(isVisibleToUser);
            dispatchChildVisible(isVisibleToUser);
        }
    }

    private void setVisibleToUser(boolean isVisibleToUser) {
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser && firstLoad) {
            firstLoad = false;
            onFirstVisible();
        }
    }



    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hideLoading() {
        // Loading is passed to the host activity and skipped when there is no activity or it isn't
        // an IView.
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }
}
