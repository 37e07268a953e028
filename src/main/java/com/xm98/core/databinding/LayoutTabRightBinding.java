/*
 * Maps layout_tab_right onto a binding object so callers reach its four child views through final
 * fields instead of repeated lookups. inflate creates the view tree and may add it to a parent;
 * bind then checks that each required ID exists under the root before the private constructor
 * stores them.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.widget.MsgView;
import com.xm98.core.R;

/**
 * 对应的布局为：layout_tab_right.xml
 * <p>
 */
public final class LayoutTabRightBinding implements ViewBinding {

    /**
     * Top view of the layout, exposed through getRoot as the view to place in a container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final MsgView rtvMsgTip;

    @NonNull
    public final TextView tvTabTitle;

    private LayoutTabRightBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull MsgView rtvMsgTip,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, since inflate with attachToRoot true would return parent; adding it
        // below keeps root as the layout's own top view for bind.
        final View root = inflater.inflate(R.layout.layout_tab_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabRightBinding bind(@NonNull View rootView) {
        // Tracks which ID is being looked up, so the code after the block can name the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.iv_tab_icon;
            final ImageView ivTabIcon = rootView.findViewById(id);
            if (ivTabIcon == null) {
                break missingId;
            }
            id = R.id.ll_tap;
            final LinearLayout llTap = rootView.findViewById(id);
            if (llTap == null) {
                break missingId;
            }
            id = R.id.rtv_msg_tip;
            final MsgView rtvMsgTip = rootView.findViewById(id);
            if (rtvMsgTip == null) {
                break missingId;
            }
            id = R.id.tv_tab_title;
            final TextView tvTabTitle = rootView.findViewById(id);
            if (tvTabTitle == null) {
                break missingId;
            }
            // Reached only when all four lookups returned a view; a view found under an ID but of
            // another type fails with ClassCastException at its assignment.
            return new LayoutTabRightBinding((RelativeLayout) rootView, ivTabIcon, llTap,
                    rtvMsgTip, tvTabTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
