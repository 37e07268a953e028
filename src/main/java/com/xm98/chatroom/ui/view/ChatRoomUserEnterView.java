/*
 * Shows the banner that appears when a user enters a chat room. setUserEntity stores the IMUser,
 * clears the previous animation frame and calls refreshAll. refreshAll picks a background tier
 * from the user's points, chooses a level icon, hides the royal image, builds the nickname message
 * and then positions the SVGA view against the measured content width. playSvga runs separately
 * and loads the user's royal animation from a URL. Because it reads userEntity, it only does
 * something after setUserEntity. startInAnimation and startOutAnimation play the entry and exit
 * view animations.
 */
package com.xm98.chatroom.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.xm98.chatroom.R;
import com.xm98.common.bean.IMUser;
import com.xm98.common.util.UserViews;
import com.xm98.common.ui.widget.CommonLevelView;
import ext.app.view.anim.listener.SimpleAnimationListener;

import org.jetbrains.annotations.NotNull;

import java.net.URL;

public class ChatRoomUserEnterView extends ConstraintLayout {

    private LinearLayout contentLayout;

    private ImageView royalImage;
    private CommonLevelView levelView;

    private TextView messageText;

    private SVGAImageView svgaImage;

    /**
     * Current user. It is null until setUserEntity runs, and every update method checks it before
     * reading points or the nickname.
     */
    private IMUser userEntity;

    /**
     * Built in a field initializer, which runs after the superclass constructor, so getContext()
     * is already set. One parser serves every playSvga call.
     */
    SVGAParser svgaLoader = new SVGAParser(getContext());

    /**
     * adjustAvatarMargin must run last because it measures contentLayout after the background and
     * message text have changed. Its width then reflects the new content.
     */
    private void refreshAll() {
        updateBackground();
        updateRoyal();
        updateLevel();
        updateMessage();
        adjustAvatarMargin();
    }

    public ChatRoomUserEnterView(Context context) {
        super(context);
        initViews();
    }

    public ChatRoomUserEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatRoomUserEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Inflates the layout into this view and caches the child views. Every constructor calls it,
     * so the update methods can assume these references are set.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(
                R.layout.chat_room_layout_enter_anim, this);

        contentLayout = findViewById(R.id.chat_room_ll_enter_layout);
        royalImage = findViewById(R.id.chat_room_iv_enter_royal);
        levelView = findViewById(R.id.base_user_task_level);
        messageText = findViewById(R.id.chat_room_tv_enter_msg);

        svgaImage = findViewById(R.id.chat_room_svga_enter_image);

    }

    private void adjustAvatarMargin() {
        //测量内容布局宽度
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST);
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold. With AT_MOST, the content
        // measures at its natural width, without the parent's limits.
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST);
        contentLayout.measure(widthMeasureSpec, heightMeasureSpec);
        int width = contentLayout.getMeasuredWidth();

        //计算svga在根布局中的leftMargin
        ViewGroup.MarginLayoutParams params = (LayoutParams) svgaImage.getLayoutParams();
        // The SVGA view starts 90dp before the content's right edge. For example, a 300px wide
        // content at 3x density gives 300 - 270 = 30px. Content narrower than 90dp gives a
        // negative margin. The cast needs the SVGA view's params to be ConstraintLayout params.
        params.leftMargin = width - SizeUtils.dp2px(90f);
        svgaImage.setLayoutParams(params);
    }



    /**
     * A missing user leaves the background as it was. Float.parseFloat throws
     * NumberFormatException on point strings that are not numbers.
     */
    private void updateBackground() {
        if(userEntity == null) return;
        float wealthPoint = 0;
        float userPoint= 0;
        if(!TextUtils.isEmpty(userEntity.getWealthPoint())) {
            wealthPoint = Float.parseFloat(
                    userEntity.getWealthPoint());
        }
        if(!TextUtils.isEmpty(userEntity.getCharmPoint())) {
            userPoint = Float.parseFloat(
                    userEntity.getCharmPoint());
        }
        // Charm points win whenever they are present, even if wealth is higher. Wealth is used
        // only when the charm string is empty.
        float points = TextUtils.isEmpty(userEntity.getCharmPoint()) ? wealthPoint : userPoint;
        points = Math.max(points, 0) ;//如果点数为负数，加入进房间时点数当作0处理
        //不同点数的背景
        if(points < 150000) {
            // Tiers: below 150000 is lower, 150000 up to but not including 600000 is middle, and
            // everything else is high. For example, charm "200000" gives middle, and no charm with
            // wealth "700000" gives high.
            contentLayout.setBackgroundResource(R.drawable.chat_room_bg_user_enter_lower);
        } else if(points < 600000) {
            contentLayout.setBackgroundResource(R.drawable.chat_room_bg_user_enter_middle);
        } else {
            contentLayout.setBackgroundResource(R.drawable.chat_room_bg_user_enter_hight);
        }
    }

    /**
     * With no user the level tag is hidden. Otherwise a missing point value counts as 0.
     */
    private void updateLevel() {
        if (userEntity == null) {
            levelView.setVisibility(GONE);
        } else {
            float wealthPoint = 0;
            float userPoint = 0;
            if (!TextUtils.isEmpty(userEntity.getWealthPoint())) {
                wealthPoint = Float.parseFloat(
                        userEntity.getWealthPoint());
            }
            if (!TextUtils.isEmpty(userEntity.getCharmPoint())) {
                userPoint = Float.parseFloat(
                        userEntity.getCharmPoint());
            }
            // Only a strictly larger wealth value selects the wealth icon. A tie, for example 500
            // against 500, shows the charm icon.
            if (wealthPoint > userPoint) {
                //财富值高
                levelView.setLevelUrl(userEntity.getWealthTaskLevelIcon());
            } else {
                //积分高
                levelView.setLevelUrl(userEntity.getCharmTaskLevelIcon());
            }
            //显示等级标签
            levelView.setVisibility(VISIBLE);
        }
    }

    /**
     * 皇冠图片目前均不显示
     */
    private void updateRoyal() {
        if (userEntity == null || userEntity.getRoyal() != null) {
            royalImage.setVisibility(GONE);
        } else {
            royalImage.setVisibility(GONE);
        }
    }


    /**
     * A missing user leaves the previous message text in place.
     */
    private void updateMessage() {
        if(userEntity == null) return;
        //设置昵称 + 进入房间通知
        SpanUtils utils = new SpanUtils();
        String nickname = userEntity.getNickName();
        // Names longer than six characters are cut to six and get "..." added. For example, an
        // eight-character name shows its first six followed by "...".
        if(!TextUtils.isEmpty(nickname) && nickname.length() > 6) {
            nickname = nickname.substring(0, 6) + "...";
        }
        utils.append(nickname);

        // In SpanUtils, the colour applies to the most recently appended segment, so only the
        // entry text is yellow and the nickname keeps the default colour.
        utils
                .append(getContext().getString(R.string.chat_room_entry2))
                .setForegroundColor(Color.parseColor("#ffdd00"));//颜色
        //展示文字
        messageText.setText(utils.create());
    }


    /**
     * 播放svga
     */
    public void playSvga() {
        if (userEntity == null) return;
        if (svgaImage == null) return;
        // Returns early, without error, when there is no entity, no view or no effect URL.
        // The entrance effect is the royal's car animation.
        String svgaUrl = userEntity.getRoyal() == null ? null : userEntity.getRoyal().animation_url;
        // The URL comes from the royal data, and an empty one means there is nothing to play.
        if (TextUtils.isEmpty(svgaUrl)) return;

        URL url;
        // A malformed URL is logged and the method returns without playing anything.
        try {
            url = new URL(svgaUrl);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // On success, the decoded animation becomes the image and starts playing. onError is
        // empty, so a failed load leaves the view with no image, since setUserEntity already
        // cleared it.
        svgaLoader.decodeFromURL(url, new SVGAParser.ParseCompletion() {
            @Override public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgaImage.setImageDrawable(drawable);
                svgaImage.startAnimation();
            }

            @Override public void onError() {

            }
        });
    }


    /**
     * Clears the old drawable so a previous user's animation does not stay visible for the new
     * user. Passing null is allowed: the level tag is hidden, the background and message stay as
     * they were, and the margin is still recalculated.
     */
    public void setUserEntity(IMUser userEntity) {
        this.userEntity = userEntity;
        svgaImage.setImageDrawable(null);
        refreshAll();
    }

    /**
     * 开始进入动画
     */
    public void startInAnimation() {
        // Each call loads a new animation from resources and replaces any animation running on
        // this view.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.chat_room_enter_in));
    }

    /**
     * 开始离开动画
     */
    public void startOutAnimation(SimpleAnimationListener listener) {
        Animation animation =
                AnimationUtils.loadAnimation(getContext(), R.anim.chat_room_enter_out);
        // The caller's listener receives the end callback, for example to remove or reuse the
        // banner.
        animation.setAnimationListener(listener);
        // Fill-after keeps the view in the animation's final transform once it ends, instead of
        // snapping back, until another startAnimation replaces it.
        animation.setFillAfter(true);
        startAnimation(animation);
    }
}
