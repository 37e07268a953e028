/*
 * Stacks a round avatar image and a frame image in a FrameLayout, the frame added second so it
 * draws on top. refreshLayout decides from dressVisible and hasDress whether the frame shows, and
 * scales the avatar by HEAD_SCALE when it does. Every setter that changes either flag calls it.
 * dispatchDraw paints an optional border ring around the avatar's current scaled edge before the
 * children draw.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.xm98.core.util.ImageLoader;

/**
 * 头像 + 头像框：圆形头像居中，头像框（装扮）盖在上面，比头像大一圈。
 */
public class HeadLayout extends FrameLayout {

    /**
     * Share of the layout size the avatar takes; the frame fills the whole layout.
     */
    private static final float HEAD_SCALE = 0.76f;

    private final ImageView headView;
    private final ImageView dressView;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept beside the paint so dispatchDraw can skip the ring when it is 0 or less.
     */
    private float headBorderWidth;
    /**
     * URL of the last avatar loaded by URL; a resource avatar clears it to null.
     */
    private String photo;
    private String dressIcon;
    private boolean dressVisible = true;
    /**
     * True when the current frame has an image, from a non-empty URL or a non-zero resource id.
     */
    private boolean hasDress;

    public HeadLayout(Context context) {
        this(context, null);
    }

    public HeadLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        headView = new ImageView(context);
        headView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval follows the unscaled bounds, and the view's scale shrinks the clipped
                // circle along with the image.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        headView.setClipToOutline(true);
        dressView = new ImageView(context);
        dressView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(dressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout();
    }

    public ImageView getHeadView() {
        return headView;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        ImageLoader.loadWithSize(headView, photo);
    }

    public void setAvatar(String avatar) {
        setPhoto(avatar);
    }

    public void loadAvatar(String avatar) {
        setPhoto(avatar);
    }

    public void setImageResource(@DrawableRes int resId) {
        photo = null;
        headView.setImageResource(resId);
    }

    public String getDressIcon() {
        return dressIcon;
    }

    public void setDressIcon(String dressIcon) {
        this.dressIcon = dressIcon;
        hasDress = !TextUtils.isEmpty(dressIcon);
        if (!hasDress) {
            dressView.setImageDrawable(null);
        } else {
            ImageLoader.loadImage2(dressView, dressIcon);
        }
        refreshLayout();
    }

    public void setDressIcon(@DrawableRes int resId) {
        dressIcon = null;
        // A resource id of 0 counts as no frame and hides the frame view.
        hasDress = resId != 0;
        dressView.setImageResource(resId);
        refreshLayout();
    }

    public boolean isDressVisible() {
        return dressVisible;
    }

    public void setDressVisible(boolean visible) {
        dressVisible = visible;
        refreshLayout();
    }

    public void setHeadBorderWidth(float width) {
        headBorderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setHeadBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Shows the frame only when it is visible and has an image; the avatar shrinks inside a shown
     * frame and fills the layout otherwise.
     */
    public void refreshLayout() {
        boolean showDress = dressVisible && hasDress;
        dressView.setVisibility(showDress ? VISIBLE : GONE);
        float scale = showDress ? HEAD_SCALE : 1f;
        // Scaling keeps the layout bounds and pivots on the center, so the avatar stays centered
        // without a new layout pass.
        headView.setScaleX(scale);
        headView.setScaleY(scale);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (headBorderWidth > 0) {
            // The radius is half the shorter side times the avatar scale, plus half the stroke so
            // the ring sits just outside the avatar: 100 px wide with a frame and a 4 px border
            // gives 38 + 2 = 40.
            float radius = Math.min(getWidth(), getHeight()) / 2f * headView.getScaleX() + headBorderWidth / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        }
        // Drawing before super keeps the ring under the avatar and the frame.
        super.dispatchDraw(canvas);
    }
}
