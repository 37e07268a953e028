package com.xm98.core.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.jess.arms.d.p.a_2;
import com.jess.arms.d.q.g_2;
import com.jess.arms.mvp.b_2;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.xm98.core.util.ToastHelper;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseDialogFragment<P extends b_2> extends AppCompatDialogFragment
        implements com.jess.arms.base.i.i_2, com.jess.arms.mvp.d_2, g_2 {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Nullable
    @Inject
    protected P presenter;//如果当前页面逻辑简单, Presenter 可以为 null

    protected final String tag = getClass().getSimpleName();

    private a_2<String, Object> cache;

    @Override
    @NonNull
    public a_2<String, Object> G() {
        // Created lazily on first access and reused afterwards; needs an attached activity.
        if (cache == null) cache = com.jess.arms.e.a_2.d(getActivity()).c().a(com.jess.arms.d.p.b_2.j);
        return cache;
    }

    @NonNull
    @Override
    public final Subject<FragmentEvent> X() {
        return lifecycleSubject;
    }

    @Override
    public void a(@NonNull Intent intent) {
        com.jess.arms.e.i_2.a(intent);
        com.jess.arms.e.a_2.a(intent);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void c(@NonNull String message) {
        com.jess.arms.e.i_2.a(message);
        // Throws if the fragment is detached, since getActivity() is then null.
        getActivity().runOnUiThread(() -> ToastHelper.showToast(message));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view is inflated on every view creation.
        initBeforeView();
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void c(@Nullable Object o) {

    }

    @Override
    public void w() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void x() {
        // Loading indicators are delegated to the host context when it implements the view
        // contract; otherwise nothing happens.
        if (getContext() instanceof com.jess.arms.mvp.d_2) {
            ((com.jess.arms.mvp.d_2) getContext()).x();
        }
    }

    @Override
    public boolean l() {
        return true;
    }

    @Override
    public void y() {
        if (getContext() instanceof com.jess.arms.mvp.d_2) {
            ((com.jess.arms.mvp.d_2) getContext()).y();
        }
    }

    public void initBeforeView(){

    }
}
