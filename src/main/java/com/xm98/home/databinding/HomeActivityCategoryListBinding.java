/*
 * Wraps the LinearLayout root of home_activity_category_list; the layout declares no child ids, so
 * callers reach any children through getRoot.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeActivityCategoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HomeActivityCategoryListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps one path for both attach choices. With
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.home_activity_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityCategoryListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // bind accepts any view but casts it, so a root that is not a LinearLayout throws
        // ClassCastException.
        return new HomeActivityCategoryListBinding((LinearLayout) rootView);
    }
}
