/*
 * Binds the four views of the level_up_all_place_animation layout to typed public fields, so
 * callers reach them without their own lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then hands that same parent to bind. bind looks up each child by ID
 * in a fixed order and either builds the binding or throws with the name of the first missing ID.
 * Because of this path, the parent given to inflate becomes the binding's root.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.GroupExt;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * Bind class for layout level_up_all_place_animation.xml
 */
public final class LevelUpAllPlaceAnimationBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final GroupExt levelUpContentGroup;
    @NonNull
    public final RadiusImageView levelUpIvAvatar;
    @NonNull
    public final TextView levelUpTvContent;
    @NonNull
    public final LottieAnimationView lottieView;

    private LevelUpAllPlaceAnimationBinding(@NonNull View rootView, @NonNull GroupExt levelUpContentGroup,
            @NonNull RadiusImageView levelUpIvAvatar, @NonNull TextView levelUpTvContent,
            @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.levelUpContentGroup = levelUpContentGroup;
        this.levelUpIvAvatar = levelUpIvAvatar;
        this.levelUpTvContent = levelUpTvContent;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelUpAllPlaceAnimationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout's views are added into parent and then searched for there, so without a
        // parent there would be nothing to bind; the check fails at once with a message naming the
        // argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the inflated views to parent, which is why bind
        // receives parent rather than the value inflate returns.
        inflater.inflate(R.layout.level_up_all_place_animation, parent);
        return bind(parent);
    }

    @NonNull
    public static LevelUpAllPlaceAnimationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; the first null stores its ID and breaks out of the
        // labelled block, skipping the constructor, so only one missing view is reported even when
        // several are absent.
        missingId: {
            GroupExt levelUpContentGroup = rootView.findViewById(R.id.level_up_contentGroup);
            if (levelUpContentGroup == null) {
                id = R.id.level_up_contentGroup;
                break missingId;
            }

            RadiusImageView levelUpIvAvatar = rootView.findViewById(R.id.level_up_iv_avatar);
            if (levelUpIvAvatar == null) {
                id = R.id.level_up_iv_avatar;
                break missingId;
            }

            TextView levelUpTvContent = rootView.findViewById(R.id.level_up_tv_content);
            if (levelUpTvContent == null) {
                id = R.id.level_up_tv_content;
                break missingId;
            }

            LottieAnimationView lottieView = rootView.findViewById(R.id.lottieView);
            if (lottieView == null) {
                id = R.id.lottieView;
                break missingId;
            }

            return new LevelUpAllPlaceAnimationBinding(rootView, levelUpContentGroup, levelUpIvAvatar,
                    levelUpTvContent, lottieView);
        }
        // Turns the numeric ID into its resource name, so the exception message says which view
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
