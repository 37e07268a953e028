/*
 * Builds in code a 44 dp bar inviting the user to follow the other party of a conversation. From
 * left to right it holds a prompt, a flexible spacer, a rounded follow button and a close icon,
 * and all three constructors build identical children. Follow clicks go to a SubscribeListener set
 * by the caller. A close click detaches the bar from its parent and stores true under the target
 * id in a named SharedPreferences file, so callers set the id and listener after construction.
 * Every click is also reported to the Sensors Data tracker.
 */
package com.xm98.msg.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.core.widget.radius.RadiusDelegate;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

/**
 * 消息页面非好友关注提示窗
 */
public class ConversationSubscribeView extends LinearLayout {


    /**
     * Optional. When it is null, a follow click is only tracked.
     */
    private SubscribeListener subscribeListener;
    /**
     * Key under which the closed flag is stored. It is read at click time, not at construction.
     */
    private String targetId;

    /**
     * Constructor for creating the bar in code.
     */
    public ConversationSubscribeView(Context context) {
        super(context);

        // Gives the bar full width and a 44 dp height before it is attached anywhere.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        setGravity(Gravity.CENTER_VERTICAL);

        TextView iv = new TextView(getContext());
        iv.setPadding(SizeUtils.dp2px(17), 0, 0, 0);
        iv.setText("可以和我做朋友吗？加个关注呗~");
        iv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        addView(iv);

        Space spacer = new Space(getContext());
        // Zero size with weight 1 lets the spacer absorb all spare width, which pushes the follow
        // button and close icon to the right end.
        LayoutParams layoutParams = new LayoutParams(0, 0, 1f);
        spacer.setLayoutParams(layoutParams);
        addView(spacer);

        RadiusTextView follow = new RadiusTextView(getContext());
        follow.setGravity(Gravity.CENTER);
        follow.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        follow.setText("+ 关注");
        RadiusDelegate radiusDelegate = follow.getDelegate();
        // Rounds the button by 7 dp and fills it with the primary color through its RadiusDelegate
        // rather than a background drawable.
        radiusDelegate.setRadius(SizeUtils.dp2px(7), false);
        radiusDelegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Plain ViewGroup params are turned into LinearLayout params when the view is added.
        follow.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(55), SizeUtils.dp2px(25)));
        follow.setTextSize(12);
        // The listener field is read on each click, so a listener set after construction still
        // takes effect.
        follow.setOnClickListener(v -> {
            if (subscribeListener != null) {
                subscribeListener.onFollow();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(follow);

        ImageView close = new ImageView(getContext());
        close.setImageResource(R.mipmap.user_dialog_recorder_ic_close);
        // The icon is an 11 dp square, and the same length is reused below to grow its touch area
        // on every side.
        int closeWidth = SizeUtils.dp2px(11);
        close.setLayoutParams(new ViewGroup.LayoutParams(closeWidth, closeWidth));
        close.setOnClickListener(v -> {
            // Removal detaches the bar from its current layout, and the preference write below
            // records the dismissal per target id.
            ViewParent parent = getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(ConversationSubscribeView.this);
            }
            // The write happens even when there was no parent to remove from, and it uses whatever
            // targetId holds at click time.
            SPUtils.getInstance("HAS_CLOSE_SUBSCRIBE_SUSPEND_VIEW").put(targetId, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(close);
        // The cast is valid only after addView, which swapped the plain ViewGroup params for
        // LinearLayout params; casting before adding would fail.
        LayoutParams layoutParams2 = (LayoutParams)close.getLayoutParams();
        // Centers the icon vertically. The 23 dp left margin separates it from the follow button,
        // and the 15 dp right margin keeps it off the bar's edge.
        layoutParams2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams2.leftMargin = SizeUtils.dp2px(23);
        layoutParams2.rightMargin = SizeUtils.dp2px(15);
        // Asks for a new layout because the params were changed in place after the icon was added.
        close.requestLayout();
        // 扩大点击区域
        close.post(() -> {
            //noinspection UnnecessaryLocalVariable
            Rect closeRect = new Rect(close.getLeft() - closeWidth,
                    close.getTop() - closeWidth,
                    close.getRight() + closeWidth,
                    close.getBottom() + closeWidth);

            // Runs after layout, so the icon's position within the bar is known. With closeWidth
            // 33 px (11 dp at density 3), an icon at left 900 and top 5 gives a rect from 867 to
            // 966 across and from -28 to 71 down, which is handed to a TouchDelegate targeting the
            // icon.
            close.setTouchDelegate(new TouchDelegate(closeRect, close));
        });


    }

    /**
     * Replaces any earlier listener. Passing null makes follow clicks tracking-only.
     */
    public void setOnSubscribeClick(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    /**
     * Sets the key used when the close flag is saved.
     */
    public void setTargetID(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Called by the framework when the bar is inflated from XML. The attributes go to
     * LinearLayout, and the children are built exactly as in the one-argument constructor.
     */
    public ConversationSubscribeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        setGravity(Gravity.CENTER_VERTICAL);

        TextView iv = new TextView(getContext());
        iv.setPadding(SizeUtils.dp2px(17), 0, 0, 0);
        iv.setText("可以和我做朋友吗？加个关注呗~");
        iv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        addView(iv);

        Space spacer = new Space(getContext());
        LayoutParams layoutParams = new LayoutParams(0, 0, 1f);
        spacer.setLayoutParams(layoutParams);
        addView(spacer);

        // Same 55 by 25 dp rounded follow button as in the first constructor, wired to the same
        // listener field.
        RadiusTextView follow = new RadiusTextView(getContext());
        follow.setGravity(Gravity.CENTER);
        follow.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        follow.setText("+ 关注");
        RadiusDelegate radiusDelegate = follow.getDelegate();
        radiusDelegate.setRadius(SizeUtils.dp2px(7), false);
        radiusDelegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        follow.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(55), SizeUtils.dp2px(25)));
        follow.setTextSize(12);
        follow.setOnClickListener(v -> {
            if (subscribeListener != null) {
                subscribeListener.onFollow();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(follow);

        ImageView close = new ImageView(getContext());
        close.setImageResource(R.mipmap.user_dialog_recorder_ic_close);
        int closeWidth = SizeUtils.dp2px(11);
        close.setLayoutParams(new ViewGroup.LayoutParams(closeWidth, closeWidth));
        // Each constructor installs its own close handler, and all of them write to the same
        // preference file.
        close.setOnClickListener(v -> {
            ViewParent parent = getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(ConversationSubscribeView.this);
            }
            SPUtils.getInstance("HAS_CLOSE_SUBSCRIBE_SUSPEND_VIEW").put(targetId, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(close);
        LayoutParams layoutParams2 = (LayoutParams)close.getLayoutParams();
        layoutParams2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams2.leftMargin = SizeUtils.dp2px(23);
        layoutParams2.rightMargin = SizeUtils.dp2px(15);
        close.requestLayout();
        // 扩大点击区域
        close.post(() -> {
            //noinspection UnnecessaryLocalVariable
            Rect closeRect = new Rect(close.getLeft() - closeWidth,
                    close.getTop() - closeWidth,
                    close.getRight() + closeWidth,
                    close.getBottom() + closeWidth);

            // As in the other constructors, the enlarged rect is computed only once, from the
            // layout that precedes the posted action.
            close.setTouchDelegate(new TouchDelegate(closeRect, close));
        });
    }

    /**
     * Constructor taking a default style attribute, which is passed on to LinearLayout. The
     * children again match the other constructors.
     */
    public ConversationSubscribeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));
        setGravity(Gravity.CENTER_VERTICAL);

        TextView iv = new TextView(getContext());
        iv.setPadding(SizeUtils.dp2px(17), 0, 0, 0);
        iv.setText("可以和我做朋友吗？加个关注呗~");
        iv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        addView(iv);

        Space spacer = new Space(getContext());
        LayoutParams layoutParams = new LayoutParams(0, 0, 1f);
        spacer.setLayoutParams(layoutParams);
        addView(spacer);

        RadiusTextView follow = new RadiusTextView(getContext());
        follow.setGravity(Gravity.CENTER);
        follow.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        follow.setText("+ 关注");
        RadiusDelegate radiusDelegate = follow.getDelegate();
        radiusDelegate.setRadius(SizeUtils.dp2px(7), false);
        radiusDelegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        follow.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(55), SizeUtils.dp2px(25)));
        follow.setTextSize(12);
        follow.setOnClickListener(v -> {
            if (subscribeListener != null) {
                subscribeListener.onFollow();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(follow);

        ImageView close = new ImageView(getContext());
        close.setImageResource(R.mipmap.user_dialog_recorder_ic_close);
        int closeWidth = SizeUtils.dp2px(11);
        close.setLayoutParams(new ViewGroup.LayoutParams(closeWidth, closeWidth));
        close.setOnClickListener(v -> {
            ViewParent parent = getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(ConversationSubscribeView.this);
            }
            SPUtils.getInstance("HAS_CLOSE_SUBSCRIBE_SUSPEND_VIEW").put(targetId, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        addView(close);
        LayoutParams layoutParams2 = (LayoutParams)close.getLayoutParams();
        layoutParams2.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        layoutParams2.leftMargin = SizeUtils.dp2px(23);
        layoutParams2.rightMargin = SizeUtils.dp2px(15);
        close.requestLayout();
        // 扩大点击区域
        close.post(() -> {
            //noinspection UnnecessaryLocalVariable
            Rect closeRect = new Rect(close.getLeft() - closeWidth,
                    close.getTop() - closeWidth,
                    close.getRight() + closeWidth,
                    close.getBottom() + closeWidth);

            close.setTouchDelegate(new TouchDelegate(closeRect, close));
        });
    }

    /**
     * Implemented by the bar's owner to react to a follow click. It is called from the button's
     * click handler on the UI thread.
     */
    public interface SubscribeListener {
        void onFollow();
    }
}
