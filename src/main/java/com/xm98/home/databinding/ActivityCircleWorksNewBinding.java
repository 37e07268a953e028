/*
 * Holds the ConstraintLayout root of the activity_circle_works_new layout and offers inflate and
 * bind entry points that produce it. The layout exposes no child views by id, so the binding
 * carries only the root.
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

public final class ActivityCircleWorksNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCircleWorksNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCircleWorksNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCircleWorksNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the root gets layout params
        // from parent and is then added by hand below. A null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_circle_works_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCircleWorksNewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ActivityCircleWorksNewBinding((ConstraintLayout) rootView);
    }
}
