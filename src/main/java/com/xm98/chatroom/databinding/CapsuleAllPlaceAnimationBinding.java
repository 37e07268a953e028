/*
 * Typed view binding for the capsule_all_place_animation layout. It holds the avatar, gift icon
 * and gift text, content text, user name, content container and Lottie animation view. bind looks
 * up each required view by id under a given root and builds the binding only when all eight are
 * found; otherwise it throws an exception naming the first missing id. inflate adds the layout's
 * views directly into the parent and then binds against the parent itself, so the root stored here
 * is that parent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class CapsuleAllPlaceAnimationBinding implements ViewBinding {

    @NonNull
    public final RadiusImageView capsuleIvAvatar;

    @NonNull
    public final ImageView capsuleIvGift;

    @NonNull
    public final LinearLayout capsuleLlGift;

    @NonNull
    public final TextView capsuleTvContent;

    @NonNull
    public final TextView capsuleTvGift;

    @NonNull
    public final TextView capsuleTvUserName;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView giftIvAnimation;

    /**
     * The view passed to bind. After inflate, it is the parent group the layout's views were added
     * to.
     */
    @NonNull
    private final View rootView;

    private CapsuleAllPlaceAnimationBinding(@NonNull View rootView,
            @NonNull RadiusImageView capsuleIvAvatar, @NonNull ImageView capsuleIvGift,
            @NonNull LinearLayout capsuleLlGift, @NonNull TextView capsuleTvContent,
            @NonNull TextView capsuleTvGift, @NonNull TextView capsuleTvUserName,
            @NonNull ConstraintLayout contentLayout,
            @NonNull LottieAnimationView giftIvAnimation) {
        this.rootView = rootView;
        this.capsuleIvAvatar = capsuleIvAvatar;
        this.capsuleIvGift = capsuleIvGift;
        this.capsuleLlGift = capsuleLlGift;
        this.capsuleTvContent = capsuleTvContent;
        this.capsuleTvGift = capsuleTvGift;
        this.capsuleTvUserName = capsuleTvUserName;
        this.contentLayout = contentLayout;
        this.giftIvAnimation = giftIvAnimation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CapsuleAllPlaceAnimationBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.capsule_iv_avatar;
            RadiusImageView capsuleIvAvatar = rootView.findViewById(id);
            if (capsuleIvAvatar == null) {
                break missingId;
            }

            id = R.id.capsule_iv_gift;
            ImageView capsuleIvGift = rootView.findViewById(id);
            if (capsuleIvGift == null) {
                break missingId;
            }

            id = R.id.capsule_ll_gift;
            LinearLayout capsuleLlGift = rootView.findViewById(id);
            if (capsuleLlGift == null) {
                break missingId;
            }

            id = R.id.capsule_tv_content;
            TextView capsuleTvContent = rootView.findViewById(id);
            if (capsuleTvContent == null) {
                break missingId;
            }

            id = R.id.capsule_tv_gift;
            TextView capsuleTvGift = rootView.findViewById(id);
            if (capsuleTvGift == null) {
                break missingId;
            }

            id = R.id.capsule_tv_user_name;
            TextView capsuleTvUserName = rootView.findViewById(id);
            if (capsuleTvUserName == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.gift_iv_animation;
            LottieAnimationView giftIvAnimation = rootView.findViewById(id);
            if (giftIvAnimation == null) {
                break missingId;
            }

            return new CapsuleAllPlaceAnimationBinding(rootView, capsuleIvAvatar, capsuleIvGift,
                    capsuleLlGift, capsuleTvContent, capsuleTvGift, capsuleTvUserName,
                    contentLayout, giftIvAnimation);
        }
        // Turns the failed id into its resource name for the message. For example, a missing
        // avatar gives a message ending in capsule_iv_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CapsuleAllPlaceAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are attached directly into it. An
        // explicit null throws before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates with the attach flag set, so the views become children of parent, and bind then
        // searches parent for them.
        inflater.inflate(R.layout.capsule_all_place_animation, parent);
        return bind(parent);
    }
}
