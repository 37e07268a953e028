/*
 * Wraps an inflated mine_activity_level layout in which one child is an included toolbar layout
 * that gets its own nested BaseIncludeToolbarBinding. Alongside it sit a HeadLayout, an ImageView,
 * a RecyclerView and a TextView. bind first checks the include container and binds it, then checks
 * the remaining ids in order. The outer binding is constructed only when all of them are found;
 * otherwise the first missing id is reported in a NullPointerException.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.mine.R;

public final class MineActivityLevelBinding implements ViewBinding {

@NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view, built from the view found under R.id.include; the
     * toolbar's children are reached through this object.
     */
    @NonNull
    public final BaseIncludeToolbarBinding include;

    /**
     * Filled from the local userIvHeadLayout in bind; both names refer to the view with id
     * user_iv_level_head, which must be a HeadLayout.
     */
    @NonNull
    public final HeadLayout userIvLevelHead;

    @NonNull
    public final ImageView userIvLevelIcon;

    @NonNull
    public final RecyclerView userRvLevelDetails;

    @NonNull
    public final TextView userTvLevelName;

    private MineActivityLevelBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseIncludeToolbarBinding include, @NonNull HeadLayout userIvLevelHead,
            @NonNull ImageView userIvLevelIcon, @NonNull RecyclerView userRvLevelDetails,
            @NonNull TextView userTvLevelName) {
        this.rootView = rootView;
        this.include = include;
        this.userIvLevelHead = userIvLevelHead;
        this.userIvLevelIcon = userIvLevelIcon;
        this.userRvLevelDetails = userRvLevelDetails;
        this.userTvLevelName = userTvLevelName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params to the root without attaching it; the addView below attaches
        // it only on request.
        View root = inflater.inflate(R.layout.mine_activity_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityLevelBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to report it
        int id;
        missingId: {
            id = R.id.include;
            // Looked up as a plain View because BaseIncludeToolbarBinding.bind takes a View; only
            // its absence is checked here.
            View include = rootView.findViewById(id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so any exception it
            // raises surfaces before the later ids of this layout are checked.
            BaseIncludeToolbarBinding binding_include = BaseIncludeToolbarBinding.bind(include);

            id = R.id.user_iv_level_head;
            HeadLayout userIvHeadLayout = rootView.findViewById(id);
            if (userIvHeadLayout == null) {
                break missingId;
            }

            id = R.id.user_iv_level_icon;
            ImageView userIvLevelIcon = rootView.findViewById(id);
            if (userIvLevelIcon == null) {
                break missingId;
            }

            id = R.id.user_rv_level_details;
            RecyclerView userRvLevelDetails = rootView.findViewById(id);
            if (userRvLevelDetails == null) {
                break missingId;
            }

            id = R.id.user_tv_level_name;
            TextView userTvLevelName = rootView.findViewById(id);
            if (userTvLevelName == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here, after every lookup has succeeded; a root
            // of another type fails with ClassCastException.
            return new MineActivityLevelBinding((ConstraintLayout) rootView, binding_include,
                    userIvHeadLayout, userIvLevelIcon, userRvLevelDetails, userTvLevelName);
        }
        // The message names the first missing id, which may be include itself when the toolbar
        // container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
