/*
 * Binds one home_circle_select_item: a ConstraintLayout holding an ImageView, a RadiusImageView, a
 * TextView and a plain View. The item can be inflated detached or straight into a parent. bind
 * resolves all four children by id and throws with the id's resource name at the first one absent.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.home.R;

public final class HomeCircleSelectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeIvCircleSelectAlreadySubscribe;

    @NonNull
    public final RadiusImageView homeIvCommentDialogAt;

    @NonNull
    public final TextView homeTvCircleSelectItemName;

    /**
     * Typed as a plain View, so only base View calls are available on it without a cast.
     */
    @NonNull
    public final View homeVCircleSelectItemBg;

    private HomeCircleSelectItemBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView homeIvCircleSelectAlreadySubscribe,
                                        @NonNull RadiusImageView homeIvCommentDialogAt,
                                        @NonNull TextView homeTvCircleSelectItemName,
                                        @NonNull View homeVCircleSelectItemBg) {
        this.rootView = rootView;
        this.homeIvCircleSelectAlreadySubscribe = homeIvCircleSelectAlreadySubscribe;
        this.homeIvCommentDialogAt = homeIvCommentDialogAt;
        this.homeTvCircleSelectItemName = homeTvCircleSelectItemName;
        this.homeVCircleSelectItemBg = homeVCircleSelectItemBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCircleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCircleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // When attaching, the root is inflated detached against parent and then added with
        // addView. The one-argument overload passes null and false, so the root gets no layout
        // params from a parent.
        View root = inflater.inflate(R.layout.home_circle_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCircleSelectItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by name.
        int id;
        // Checks run in field order. For example, an item missing both the RadiusImageView and the
        // background View reports only home_iv_comment_dialog_at.
        missingId: {
            id = R.id.home_iv_circle_select_already_subscribe;
            ImageView homeIvCircleSelectAlreadySubscribe = rootView.findViewById(id);
            if (homeIvCircleSelectAlreadySubscribe == null) {
                break missingId;
            }

            id = R.id.home_iv_comment_dialog_at;
            RadiusImageView homeIvCommentDialogAt = rootView.findViewById(id);
            if (homeIvCommentDialogAt == null) {
                break missingId;
            }

            id = R.id.home_tv_circle_select_item_name;
            TextView homeTvCircleSelectItemName = rootView.findViewById(id);
            if (homeTvCircleSelectItemName == null) {
                break missingId;
            }

            id = R.id.home_v_circle_select_item_bg;
            // Because this variable is a plain View, a view of any class with this id passes. The
            // three typed lookups before it throw ClassCastException if the view under their id
            // has another class.
            View homeVCircleSelectItemBg = rootView.findViewById(id);
            if (homeVCircleSelectItemBg == null) {
                break missingId;
            }

            // All four children are non-null at this point, matching the @NonNull fields; the root
            // cast is the last way bind can fail.
            return new HomeCircleSelectItemBinding((ConstraintLayout) rootView,
                    homeIvCircleSelectAlreadySubscribe, homeIvCommentDialogAt, homeTvCircleSelectItemName,
                    homeVCircleSelectItemBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
