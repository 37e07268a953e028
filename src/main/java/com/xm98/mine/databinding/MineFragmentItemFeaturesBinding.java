/*
 * Wraps an inflated mine_fragment_item_features layout with a RelativeLayout root, exposing a
 * TextView and a RadiusTextView as typed fields. Callers inflate through either overload or hand
 * an existing root to bind. bind checks both ids in order and throws a NullPointerException naming
 * the first one that is missing, so a returned binding always has both fields set.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class MineFragmentItemFeaturesBinding implements ViewBinding {

@NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mineTvItemFeatures;

    /**
     * The view under mine_tv_item_red must be a RadiusTextView, since bind assigns its typed
     * lookup to that type.
     */
    @NonNull
    public final RadiusTextView mineTvItemRed;

    private MineFragmentItemFeaturesBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView mineTvItemFeatures, @NonNull RadiusTextView mineTvItemRed) {
        this.rootView = rootView;
        this.mineTvItemFeatures = mineTvItemFeatures;
        this.mineTvItemRed = mineTvItemRed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentItemFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentItemFeaturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params for the root while attachToRoot stays false; attaching
        // happens below only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.mine_fragment_item_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentItemFeaturesBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it
        int id;
        missingId: {
            // mine_tv_item_features is checked first, so if both ids are absent the reported name
            // is mine_tv_item_features.
            id = R.id.mine_tv_item_features;
            TextView mineTvItemFeatures = rootView.findViewById(id);
            if (mineTvItemFeatures == null) {
                break missingId;
            }

            id = R.id.mine_tv_item_red;
            RadiusTextView mineTvItemRed = rootView.findViewById(id);
            if (mineTvItemRed == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after both children are found, so a root of
            // another type fails with ClassCastException here.
            return new MineFragmentItemFeaturesBinding((RelativeLayout) rootView, mineTvItemFeatures,
                    mineTvItemRed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
