/*
 * Binds the all-mike gift layout into an existing parent rather than into a new root. inflate adds
 * the layout's views straight into the parent, then searches that parent for six children: three
 * ImageViews, a LottieAnimationView, a TextView and a LinearLayout. The holder's root is the
 * parent itself, typed only as View, so bind works on any container that already holds these ids.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;

public final class ChatGiftAllMikeBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView chatAllMikeBg;

    @NonNull
    public final ImageView chatAllMikeIvGift;

    @NonNull
    public final LottieAnimationView chatAllMikeLottie;

    @NonNull
    public final TextView chatAllMikeTvContent;

    @NonNull
    public final LinearLayout giftCountLayout;

    @NonNull
    public final ImageView ivMul;

    private ChatGiftAllMikeBinding(@NonNull View rootView, @NonNull ImageView chatAllMikeBg,
            @NonNull ImageView chatAllMikeIvGift, @NonNull LottieAnimationView chatAllMikeLottie,
            @NonNull TextView chatAllMikeTvContent, @NonNull LinearLayout giftCountLayout,
            @NonNull ImageView ivMul) {
        this.rootView = rootView;
        this.chatAllMikeBg = chatAllMikeBg;
        this.chatAllMikeIvGift = chatAllMikeIvGift;
        this.chatAllMikeLottie = chatAllMikeLottie;
        this.chatAllMikeTvContent = chatAllMikeTvContent;
        this.giftCountLayout = giftCountLayout;
        this.ivMul = ivMul;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This two-argument form is the only inflate here. parent is required because the layout is
     * attached at once and the parent becomes the binding's root.
     */
    @NonNull
    public static ChatGiftAllMikeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException that names the argument, instead of
        // failing later inside bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // When a root is given, the two-argument inflate attaches the views and returns parent
        // rather than the new views. The result is therefore not kept, and bind searches parent.
        inflater.inflate(R.layout.chat_gift_all_mike, parent);
        return bind(parent);
    }

    @NonNull
    public static ChatGiftAllMikeBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // findViewById searches the whole subtree of rootView, which here is the parent, so these
        // children need not be its direct descendants.
        missingId: {
            id = R.id.chat_all_mike_bg;
            ImageView chatAllMikeBg = rootView.findViewById(id);
            if (chatAllMikeBg == null) {
                break missingId;
            }

            id = R.id.chat_all_mike_iv_gift;
            ImageView chatAllMikeIvGift = rootView.findViewById(id);
            if (chatAllMikeIvGift == null) {
                break missingId;
            }

            id = R.id.chat_all_mike_lottie;
            LottieAnimationView chatAllMikeLottie = rootView.findViewById(id);
            if (chatAllMikeLottie == null) {
                break missingId;
            }

            id = R.id.chat_all_mike_tv_content;
            TextView chatAllMikeTvContent = rootView.findViewById(id);
            if (chatAllMikeTvContent == null) {
                break missingId;
            }

            id = R.id.gift_count_layout;
            LinearLayout giftCountLayout = rootView.findViewById(id);
            if (giftCountLayout == null) {
                break missingId;
            }

            id = R.id.iv_mul;
            ImageView ivMul = rootView.findViewById(id);
            if (ivMul == null) {
                break missingId;
            }

            // No cast is needed, because the root is kept as a plain View.
            return new ChatGiftAllMikeBinding(rootView, chatAllMikeBg, chatAllMikeIvGift, chatAllMikeLottie,
                    chatAllMikeTvContent, giftCountLayout, ivMul);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
