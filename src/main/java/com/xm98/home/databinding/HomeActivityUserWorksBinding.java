/*
 * Binds home_activity_user_works, whose only addressed view is the FrameLayout root itself. That
 * root is exposed both through getRoot and through the fragmentContent field.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeActivityUserWorksBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind stores one view under both names, so changes made through
     * either field affect the other.
     */
    @NonNull
    public final FrameLayout fragmentContent;

    private HomeActivityUserWorksBinding(@NonNull FrameLayout rootView,
                                         @NonNull FrameLayout fragmentContent) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityUserWorksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityUserWorksBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent throws at addView; with it false, parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.home_activity_user_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityUserWorksBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is taken as fragmentContent directly instead of through a findViewById lookup,
        // so there is no missing-id path. A root that is not a FrameLayout throws
        // ClassCastException.
        FrameLayout fragmentContent = (FrameLayout) rootView;

        return new HomeActivityUserWorksBinding((FrameLayout) rootView, fragmentContent);
    }
}
