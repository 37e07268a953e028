/*
 * Wraps the recycle_item_material_search layout, whose root is a ConstraintLayout, in a holder
 * with typed fields for its six required views. inflate builds the tree detached, optionally adds
 * it to a parent, then calls bind. bind looks the views up in a fixed order and stops at the first
 * one missing, throwing with that view's resource name. getRoot returns the same root that bind
 * received.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.creation.R;

public final class RecycleItemMaterialSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a ConstraintLayout Group, so changing its visibility changes every view it
     * references, not just a single child.
     */
    @NonNull
    public final Group lookMoreGroup;

    /**
     * The lookup type is RadiusFrameLayout, so the element with this ID must be that class or a
     * subclass. Otherwise the assignment fails with a class cast error rather than the
     * missing-view exception.
     */
    @NonNull
    public final RadiusFrameLayout radiusBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    private RecycleItemMaterialSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group lookMoreGroup, @NonNull RadiusFrameLayout radiusBg,
            @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvTag,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.lookMoreGroup = lookMoreGroup;
        this.radiusBg = radiusBg;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false uses it only to resolve the root's layout params. The addView
        // call below is what actually attaches the root, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.recycle_item_material_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemMaterialSearchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. When more than one view is missing, only the first of them,
        // starting with lookMoreGroup, is reported.
        missingId:
        {
            id = R.id.lookMoreGroup;
            Group lookMoreGroup = rootView.findViewById(id);
            if (lookMoreGroup == null) {
                break missingId;
            }

            id = R.id.radiusBg;
            RadiusFrameLayout radiusBg = rootView.findViewById(id);
            if (radiusBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. bind on any other
            // root passes every lookup and then fails here.
            return new RecycleItemMaterialSearchBinding((ConstraintLayout) rootView, lookMoreGroup,
                    radiusBg, tvContent, tvMore, tvTag, tvTitle);
        }
        // id still holds the ID of the lookup that returned null, and it is turned into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
