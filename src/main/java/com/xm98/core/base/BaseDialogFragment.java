/*
 * Base dialog fragment that fulfils the framework's fragment, view and lifecycle-source contracts
 * without a view binding. It exposes a BehaviorSubject of FragmentEvent for lifecycle-bound
 * streams and builds a fragment-scoped cache on first use. When the view is created it runs
 * initBeforeView, then initView. Loading indicators are passed to the hosting context when that
 * context is itself an IView, and messages appear as toasts on the UI thread.
 */
package com.xm98.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.xm98.core.util.ToastHelper;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseDialogFragment<P extends IPresenter> extends AppCompatDialogFragment
        implements IFragment, IView, FragmentLifecycleable {

    /**
     * A BehaviorSubject gives each new subscriber the latest lifecycle event as well as later
     * ones.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Nullable
    @Inject
    protected P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    protected final String tag = getClass().getSimpleName();

    private Cache<String, Object> cache;

    @Override
    @NonNull
    public Cache<String, Object> provideCache() {
        // Built lazily from the host activity's app component, so the first call needs the
        // fragment to be attached.
        if (cache == null) cache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        return cache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // getActivity() is dereferenced directly, so this is only valid while attached.
        getActivity().runOnUiThread(() -> ToastHelper.showToast(message));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses can prepare state in initBeforeView; initView then supplies the content view,
        // which is null by default.
        initBeforeView();
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when the context is not an IView, including when it is null because the
        // dialog is detached.
        if (getContext() instanceof IView) {
            ((IView) getContext()).hideLoading();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void showLoading() {
        if (getContext() instanceof IView) {
            ((IView) getContext()).showLoading();
        }
    }

    public void initBeforeView(){

    }
}
