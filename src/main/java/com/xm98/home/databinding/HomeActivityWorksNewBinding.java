/*
 * Holds just the ConstraintLayout root of home_activity_works_new; inflate builds it detached or
 * attached, and bind wraps an existing view.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeActivityWorksNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HomeActivityWorksNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityWorksNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityWorksNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; attachToParent decides only whether addView runs afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.home_activity_works_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityWorksNewBinding bind(@NonNull View rootView) {
        // The explicit null check gives a NullPointerException naming rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        return new HomeActivityWorksNewBinding((ConstraintLayout) rootView);
    }
}
