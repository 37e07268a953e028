/*
 * Binds the whole-place high-value gift layout. Its ConstraintLayout root holds ImageViews, a
 * LottieAnimationView, two RadiusImageViews, three TextViews and two GroupExt views. Inflating
 * leads into bind, which looks up eleven children by id in a fixed order and throws on the first
 * one missing. giftContentLayout is not looked up but taken from the root, so it and getRoot
 * return the same object.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.GroupExt;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatGiftAllPlaceHighValueBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView chatGiftIvAllPlaceHighDs;

    @NonNull
    public final ImageView chatIvGiftImg;

    @NonNull
    public final ConstraintLayout giftContentLayout;

    /**
     * This field is a TextView. Its type must match the element in the layout, or the assignment
     * from findViewById fails with ClassCastException.
     */
    @NonNull
    public final TextView giftCountLayout;

    @NonNull
    public final LottieAnimationView giftIvAnimation;

    @NonNull
    public final RadiusImageView giftIvHead;

    @NonNull
    public final RadiusImageView giftIvToHead;

    @NonNull
    public final TextView giftTvUserFrom;

    @NonNull
    public final TextView giftTvUserTo;

    /**
     * groupGift and groupUser are looked up as GroupExt, so the layout must declare these ids with
     * that class.
     */
    @NonNull
    public final GroupExt groupGift;

    @NonNull
    public final GroupExt groupUser;

    @NonNull
    public final ImageView ivMul;

    /**
     * The constructor is private, so every instance comes from bind with all twelve view arguments
     * already resolved.
     */
    private ChatGiftAllPlaceHighValueBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView chatGiftIvAllPlaceHighDs, @NonNull ImageView chatIvGiftImg,
            @NonNull ConstraintLayout giftContentLayout, @NonNull TextView giftCountLayout,
            @NonNull LottieAnimationView giftIvAnimation, @NonNull RadiusImageView giftIvHead,
            @NonNull RadiusImageView giftIvToHead, @NonNull TextView giftTvUserFrom,
            @NonNull TextView giftTvUserTo, @NonNull GroupExt groupGift, @NonNull GroupExt groupUser,
            @NonNull ImageView ivMul) {
        this.rootView = rootView;
        this.chatGiftIvAllPlaceHighDs = chatGiftIvAllPlaceHighDs;
        this.chatIvGiftImg = chatIvGiftImg;
        this.giftContentLayout = giftContentLayout;
        this.giftCountLayout = giftCountLayout;
        this.giftIvAnimation = giftIvAnimation;
        this.giftIvHead = giftIvHead;
        this.giftIvToHead = giftIvToHead;
        this.giftTvUserFrom = giftTvUserFrom;
        this.giftTvUserTo = giftTvUserTo;
        this.groupGift = groupGift;
        this.groupUser = groupUser;
        this.ivMul = ivMul;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGiftAllPlaceHighValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGiftAllPlaceHighValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent only supplies layout params, since attachToRoot is false. addView does
        // the attaching, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_gift_all_place_high_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGiftAllPlaceHighValueBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            id = R.id.chat_gift_iv_all_place_high_ds;
            ImageView chatGiftIvAllPlaceHighDs = rootView.findViewById(id);
            if (chatGiftIvAllPlaceHighDs == null) {
                break missingId;
            }

            id = R.id.chat_iv_gift_img;
            ImageView chatIvGiftImg = rootView.findViewById(id);
            if (chatIvGiftImg == null) {
                break missingId;
            }

            // The content layout is the root view itself.
            ConstraintLayout giftContentLayout = (ConstraintLayout) rootView;

            // The root cast above runs before the remaining lookups. A root that is not a
            // ConstraintLayout therefore throws ClassCastException even when later views are
            // missing.
            id = R.id.gift_count_layout;
            TextView giftCountLayout = rootView.findViewById(id);
            if (giftCountLayout == null) {
                break missingId;
            }

            id = R.id.gift_iv_animation;
            LottieAnimationView giftIvAnimation = rootView.findViewById(id);
            if (giftIvAnimation == null) {
                break missingId;
            }

            id = R.id.gift_iv_head;
            RadiusImageView giftIvHead = rootView.findViewById(id);
            if (giftIvHead == null) {
                break missingId;
            }

            // Several ids from here on use mixed case, such as gift_iv_toHead, gift_tv_userFrom
            // and gift_tv_userTo. They must be spelled exactly as in the layout.
            id = R.id.gift_iv_toHead;
            RadiusImageView giftIvToHead = rootView.findViewById(id);
            if (giftIvToHead == null) {
                break missingId;
            }

            id = R.id.gift_tv_userFrom;
            TextView giftTvUserFrom = rootView.findViewById(id);
            if (giftTvUserFrom == null) {
                break missingId;
            }

            id = R.id.gift_tv_userTo;
            TextView giftTvUserTo = rootView.findViewById(id);
            if (giftTvUserTo == null) {
                break missingId;
            }

            id = R.id.group_gift;
            GroupExt groupGift = rootView.findViewById(id);
            if (groupGift == null) {
                break missingId;
            }

            id = R.id.group_user;
            GroupExt groupUser = rootView.findViewById(id);
            if (groupUser == null) {
                break missingId;
            }

            id = R.id.iv_mul;
            ImageView ivMul = rootView.findViewById(id);
            if (ivMul == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object as giftContentLayout, so the root
            // is stored in two fields.
            return new ChatGiftAllPlaceHighValueBinding((ConstraintLayout) rootView, chatGiftIvAllPlaceHighDs,
                    chatIvGiftImg, giftContentLayout, giftCountLayout, giftIvAnimation, giftIvHead, giftIvToHead,
                    giftTvUserFrom, giftTvUserTo, groupGift, groupUser, ivMul);
        }
        // Example: if group_user is absent, id was set to R.id.group_user just before the break,
        // so the message ends with that id's resource name. Views found earlier are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
