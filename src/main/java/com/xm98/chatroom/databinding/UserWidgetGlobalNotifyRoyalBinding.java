/*
 * Binds the five views of the user_widget_global_notify_royal layout: icon, Lottie animation,
 * avatar, content text and name text. inflate places the layout's views inside the given parent
 * and then binds that parent. bind finds each child by ID in a fixed order and either returns a
 * binding holding them all or throws with the resource name of the first one missing. The
 * binding's root is whatever view was handed to bind, which after inflate is the parent container.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * Bind class for layout user_widget_global_notify_royal.xml
 */
public final class UserWidgetGlobalNotifyRoyalBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView userIvGlobalRoyalIcon;
    @NonNull
    public final LottieAnimationView userLavGlobalNotifyRoyal;
    @NonNull
    public final RadiusImageView userRivGlobalRoyalAvatar;
    @NonNull
    public final TextView userTvGlobalRoyalContent;
    @NonNull
    public final TextView userTvGlobalRoyalName;

    private UserWidgetGlobalNotifyRoyalBinding(@NonNull View rootView, @NonNull ImageView userIvGlobalRoyalIcon,
            @NonNull LottieAnimationView userLavGlobalNotifyRoyal, @NonNull RadiusImageView userRivGlobalRoyalAvatar,
            @NonNull TextView userTvGlobalRoyalContent, @NonNull TextView userTvGlobalRoyalName) {
        this.rootView = rootView;
        this.userIvGlobalRoyalIcon = userIvGlobalRoyalIcon;
        this.userLavGlobalNotifyRoyal = userLavGlobalNotifyRoyal;
        this.userRivGlobalRoyalAvatar = userRivGlobalRoyalAvatar;
        this.userTvGlobalRoyalContent = userTvGlobalRoyalContent;
        this.userTvGlobalRoyalName = userTvGlobalRoyalName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UserWidgetGlobalNotifyRoyalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are added into it and then searched for
        // there; a null parent stops here with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so parent rather than the
        // return value is handed on to bind.
        inflater.inflate(R.layout.user_widget_global_notify_royal, parent);
        return bind(parent);
    }

    @NonNull
    public static UserWidgetGlobalNotifyRoyalBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order. The first null records its ID and jumps past the
        // return, so only one missing view is reported even when several are absent.
        missingId: {
            ImageView userIvGlobalRoyalIcon = rootView.findViewById(R.id.user_iv_global_royal_icon);
            if (userIvGlobalRoyalIcon == null) {
                id = R.id.user_iv_global_royal_icon;
                break missingId;
            }

            LottieAnimationView userLavGlobalNotifyRoyal = rootView.findViewById(R.id.user_lav_global_notify_royal);
            if (userLavGlobalNotifyRoyal == null) {
                id = R.id.user_lav_global_notify_royal;
                break missingId;
            }

            RadiusImageView userRivGlobalRoyalAvatar = rootView.findViewById(R.id.user_riv_global_royal_avatar);
            if (userRivGlobalRoyalAvatar == null) {
                id = R.id.user_riv_global_royal_avatar;
                break missingId;
            }

            TextView userTvGlobalRoyalContent = rootView.findViewById(R.id.user_tv_global_royal_content);
            if (userTvGlobalRoyalContent == null) {
                id = R.id.user_tv_global_royal_content;
                break missingId;
            }

            TextView userTvGlobalRoyalName = rootView.findViewById(R.id.user_tv_global_royal_name);
            if (userTvGlobalRoyalName == null) {
                id = R.id.user_tv_global_royal_name;
                break missingId;
            }

            // Reached only when all five lookups returned non-null views, so every public field of
            // the binding is set.
            return new UserWidgetGlobalNotifyRoyalBinding(rootView, userIvGlobalRoyalIcon, userLavGlobalNotifyRoyal,
                    userRivGlobalRoyalAvatar, userTvGlobalRoyalContent, userTvGlobalRoyalName);
        }
        // Turns the recorded numeric ID into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
