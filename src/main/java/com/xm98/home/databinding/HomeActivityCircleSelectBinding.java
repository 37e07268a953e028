/*
 * Binds the home_activity_circle_select screen: a ConstraintLayout root holding a background
 * ImageView and a RecyclerView. Callers inflate it detached or into a parent, and bind then
 * resolves both children by id. Any missing child aborts with a NullPointerException naming it, so
 * the binding is never built with a null field.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeActivityCircleSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeIvCircleSelectBg;

    @NonNull
    public final RecyclerView homeRvCircleSelect;

    private HomeActivityCircleSelectBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView homeIvCircleSelectBg,
                                            @NonNull RecyclerView homeRvCircleSelect) {
        this.rootView = rootView;
        this.homeIvCircleSelectBg = homeIvCircleSelectBg;
        this.homeRvCircleSelect = homeRvCircleSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityCircleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityCircleSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params for the root
        // from parent; the actual attach happens by hand just after.
        View root = inflater.inflate(R.layout.home_activity_circle_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityCircleSelectBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // The background image is checked before the list, so with both missing the message names
        // home_iv_circle_select_bg.
        missingId: {
            id = R.id.home_iv_circle_select_bg;
            ImageView homeIvCircleSelectBg = rootView.findViewById(id);
            if (homeIvCircleSelectBg == null) {
                break missingId;
            }

            id = R.id.home_rv_circle_select;
            RecyclerView homeRvCircleSelect = rootView.findViewById(id);
            if (homeRvCircleSelect == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout but has valid children throws ClassCastException here rather than
            // the missing-view error.
            return new HomeActivityCircleSelectBinding((ConstraintLayout) rootView, homeIvCircleSelectBg,
                    homeRvCircleSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
