/*
 * An overlay announcing a capsule draw across the site. show stores the event, cancels any running
 * exit, makes the view visible, starts the Lottie animation and slides the gift row in, while the
 * text and images are filled in a later posted pass. When the Lottie animation ends or is
 * cancelled, animateOut slides the view left by its own width while fading it, then hides it and
 * resets translation and alpha. The optional listener receives the Lottie start and the end of the
 * exit. A tap enters the chat room of the latest event.
 */
package com.xm98.chatroom.ui.animation.allplace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.chatroom.bean.AllPlaceEggAnimation;
import com.xm98.common.router.RouterManager;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusImageView;

public class AllPlaceCapsuleAnimationView extends FrameLayout {

    RadiusImageView avatarView;

    TextView userNameView;

    TextView contentView;

    ImageView giftImageView;

    TextView giftCountView;

    LinearLayout giftLayout;

    LottieAnimationView animationView;

    /**
     * Set by each show and read by the click handler, so a tap uses the room of the most recent
     * event.
     */
    private AllPlaceEggAnimation egg;
    /**
     * The exit animation set, kept so that a new show can cancel an exit that is still running.
     */
    private AnimatorSet animatorSet;
    /**
     * The gift row's measured width, recorded in fillContent and used as the off-screen start of
     * the slide-in.
     */
    private int giftStartX;

    private AnimatorListenerAdapter listener = null;

    public AllPlaceCapsuleAnimationView(Context context, AnimatorListenerAdapter listener) {
        super(context);
        this.listener = listener;
        initViews();
    }

    private void bindListeners() {
        setOnClickListener((view) -> {
            RouterManager.getInstance().getHomeNavigator().enterChatRoomWithMode(egg.chatRoomId, 3, "扭蛋全站动画");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });

        // Both cancel and end lead to animateOut, so the overlay leaves however the Lottie
        // animation stops.
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animateOut();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animateOut();
            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // super resolves to the Animator.AnimatorListener default, which calls the
                // one-argument form below.
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The outside listener is told when the Lottie animation starts.
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
    }

    private void animateOut() {
        // Moves from the current offset to minus the measured width, for example from 0 to -600
        // for a 600 px view, which puts it fully off the left edge; alpha fades to 0 at the same
        // time.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(AllPlaceCapsuleAnimationView.this, "translationX", getTranslationX(), -getMeasuredWidth()).setDuration(200);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(AllPlaceCapsuleAnimationView.this, "alpha", getAlpha(), 0f).setDuration(200);
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancellation goes through the same reset, so the view is still hidden and reset
                // and the listener is still told when the exit is cut short.
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AllPlaceCapsuleAnimationView.this.setVisibility(GONE);
                // Translation and alpha are restored so the next show starts from the resting
                // position.
                AllPlaceCapsuleAnimationView.this.setTranslationX(0);
                AllPlaceCapsuleAnimationView.this.setAlpha(1f);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet = new AnimatorSet();
        // Both playTogether calls add to the same set, so the slide and the fade run at once, each
        // lasting 200 ms.
        animatorSet.playTogether(
                translationAnimator
        );

        animatorSet.playTogether(alphaAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    private void slideInGift() {
        // Slides the gift row from giftStartX, its own width to the right, back to 0 over 574 ms.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(giftLayout, "translationX", giftStartX, 0).setDuration(574);
        translationAnimator.start();
    }

    private void initViews() {
        // Inflates the layout straight into this FrameLayout, so the lookups below find its
        // children.
        View.inflate(getContext(), R.layout.capsule_all_place_animation, AllPlaceCapsuleAnimationView.this);
        avatarView = findViewById(R.id.capsule_iv_avatar);
        userNameView = findViewById(R.id.capsule_tv_user_name);
        contentView = findViewById(R.id.capsule_tv_content);
        giftImageView = findViewById(R.id.capsule_iv_gift);
        giftCountView = findViewById(R.id.capsule_tv_gift);
        giftLayout = findViewById(R.id.capsule_ll_gift);
        animationView = findViewById(R.id.gift_iv_animation);
        bindListeners();
    }


    public void show(AllPlaceEggAnimation capsule) {
        this.egg = capsule;
        // Posting defers fillContent to a later main-thread pass, so it can read measured sizes
        // for the pivots and the gift offset.
        this.post(() -> fillContent(egg));
        if (animatorSet != null) {
            // Cancelling runs the exit's end handling, which sets the view to GONE, so the
            // visibility, alpha and translation must be set after this.
            animatorSet.cancel();
        }
        setVisibility(View.VISIBLE);
        setAlpha(1);
        setTranslationX(0);
        animationView.playAnimation();
        slideInGift();
    }

    private void fillContent(AllPlaceEggAnimation capsule) {
        // Pivots at the center, using integer division: a width of 601 gives 300.
        setPivotX(getMeasuredWidth() / 2);
        setPivotY(getMeasuredHeight() / 2);
        ImageLoader.loadImage2(avatarView, capsule.sendUser.getPhoto());
        ImageLoader.loadImage2(giftImageView, capsule.getIcon());
        userNameView.setText(capsule.getNickName());
        giftCountView.setText(String.valueOf(capsule.count));
        giftStartX = giftLayout.getMeasuredWidth();
        // The gift row is pushed right by its own width so it stays hidden until it slides in.
        giftLayout.setTranslationX(giftStartX);

        // The total is price times count, for example 50 × 3 gives "150"; the unit suffix is
        // appended next.
        String valueText = "" + capsule.getPrice() * capsule.count;
        // unit 0 means the value is counted in diamonds, otherwise in coins
        if (capsule.unit == 0) {
            valueText += "钻石";
        }else {
            valueText += "金币";
        }

        String html = String.format("天啦噜！<font color=\'#FAF35A\'>%s</font>竟开出了总价值<font " +
                        "color=\'#FAF35A\'>%s</font>的礼物，欧气爆棚~"
                , capsule.getNickName()
                , valueText);
        // Html.fromHtml turns the font tags into color spans, so the name and the total show in
        // the highlight color.
        CharSequence content = Html.fromHtml(html);
        contentView.setText(content);
    }

}
