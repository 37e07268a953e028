/*
 * Binds the high-value gift layout, a FrameLayout root with nine descendants found by id, among
 * them a ConstraintLayout, a Barrier and a LottieAnimationView. Inflating leads into bind, which
 * stops at the first missing id and throws. Unlike the all-place binding, giftContentLayout here
 * is a separate view found by id rather than the root. Also, giftCountLayout here is a
 * LinearLayout rather than a TextView, so code shared by both bindings cannot treat these fields
 * alike.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatGiftHighValueBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper that still extends View, so findViewById finds it like
     * any other child.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView chatIvGiftImg;

    @NonNull
    public final ConstraintLayout giftContentLayout;

    @NonNull
    public final LinearLayout giftCountLayout;

    @NonNull
    public final LottieAnimationView giftIvAnimation;

    @NonNull
    public final RadiusImageView giftIvHead;

    @NonNull
    public final TextView giftTvUserFrom;

    @NonNull
    public final TextView giftTvUserTo;

    @NonNull
    public final ImageView ivMul;

    private ChatGiftHighValueBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
            @NonNull ImageView chatIvGiftImg, @NonNull ConstraintLayout giftContentLayout,
            @NonNull LinearLayout giftCountLayout, @NonNull LottieAnimationView giftIvAnimation,
            @NonNull RadiusImageView giftIvHead, @NonNull TextView giftTvUserFrom,
            @NonNull TextView giftTvUserTo, @NonNull ImageView ivMul) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.chatIvGiftImg = chatIvGiftImg;
        this.giftContentLayout = giftContentLayout;
        this.giftCountLayout = giftCountLayout;
        this.giftIvAnimation = giftIvAnimation;
        this.giftIvHead = giftIvHead;
        this.giftTvUserFrom = giftTvUserFrom;
        this.giftTvUserTo = giftTvUserTo;
        this.ivMul = ivMul;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatGiftHighValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGiftHighValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params here, since attachToRoot is false.
        // addView then attaches the root, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.chat_gift_high_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatGiftHighValueBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the ids, and the first miss ends the chain.
            // With both barrier and iv_mul absent, only barrier is reported.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.chat_iv_gift_img;
            ImageView chatIvGiftImg = rootView.findViewById(id);
            if (chatIvGiftImg == null) {
                break missingId;
            }

            // This content layout is found by id, so the layout must give it gift_content_layout.
            id = R.id.gift_content_layout;
            ConstraintLayout giftContentLayout = rootView.findViewById(id);
            if (giftContentLayout == null) {
                break missingId;
            }

            id = R.id.gift_count_layout;
            LinearLayout giftCountLayout = rootView.findViewById(id);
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

            id = R.id.iv_mul;
            ImageView ivMul = rootView.findViewById(id);
            if (ivMul == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all nine lookups succeed. A wrong root type
            // therefore shows up as ClassCastException, not as the missing-id message.
            return new ChatGiftHighValueBinding((FrameLayout) rootView, barrier, chatIvGiftImg, giftContentLayout,
                    giftCountLayout, giftIvAnimation, giftIvHead, giftTvUserFrom, giftTvUserTo, ivMul);
        }
        // getResourceName gives the package:type/entry name of the missing id. For example, the
        // message ends with id/gift_tv_userTo when that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
