/*
 * Paints the crop mask: the area outside a square is dimmed with translucent black, and the square
 * is outlined in translucent white. Each onDraw re-reads the measured size and lets drawOverlay
 * render the mask into an offscreen bitmap. It then copies that bitmap onto the screen and strokes
 * the outline with the same shared paint. drawBorderLine gives both passes the same square: one
 * view width tall, centred vertically, from borderWidth to the right edge. drawOverlay resets the
 * paint at its end, so onDraw must set the stroke attributes after calling it.
 */
package com.jalvilix.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipImageBorderView extends View {

    private Paint paint;
    //View 的宽高
    private int viewWidth, viewHeight;
    //边框颜色
    private int borderColor;
    //边框宽度 有默认值
    private int borderWidth;
    //水平方向与View的边距
    private int horizontalPadding;

    // 垂直方向与View的边距
    private int verticalPadding;

    /**
     * Created on the first drawOverlay at the size measured then, and reused on every later draw.
     */
    private Bitmap overlayBitmap;
    private Canvas overlayCanvas;
    /**
     * Covers the whole view and is set together with overlayBitmap; it is the area that gets
     * dimmed.
     */
    private RectF clipRect;
    /**
     * SRC_OUT keeps the new colour only where the layer is still transparent, which is what leaves
     * the square clear.
     */
    private PorterDuffXfermode clearMode;
    private boolean clipDisabled;


    private void drawBorderLine(Canvas canvas) {
        // 裁剪框在垂直方向居中
        int xOffset = (viewHeight - viewWidth) / 2;
        // Example: a 1080x1920 view gives top (1920-1080)/2 = 420 and bottom 1500.
        int top = xOffset;
        canvas.drawRect(borderWidth, top, viewWidth, top + viewWidth, paint);
    }

    private void drawOverlay() {
        paint.reset();
        paint.setAntiAlias(true);

        // After the first pass the bitmap stays in place.
        if (null == overlayBitmap) {
            // 构建全屏的的透明bitmap
            overlayBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            clipRect.set(0, 0, viewWidth, viewHeight);
        }

        // 初始化画布
        overlayCanvas.setBitmap(overlayBitmap);
        paint.setStyle(Paint.Style.FILL);

        // Fills the square with the freshly reset paint's default opaque colour, so these pixels
        // count as occupied for SRC_OUT.
        drawBorderLine(overlayCanvas);

        // 裁剪框以外的区域着色
        paint.setXfermode(clearMode);
        // 0xBB alpha gives a dark but see-through dim outside the square, while the square pixels
        // drawn just before are cleared.
        paint.setColor(0xBB000000);
        overlayCanvas.drawRect(clipRect, paint);

        // 清除paint
        paint.reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 初始化宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        drawOverlay();
        // The finished mask goes on screen before the outline, so the outline is drawn on top of
        // it.
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
        // These settings are needed because drawOverlay ended with paint.reset().
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(0xAAFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        // 绘制边框
        drawBorderLine(canvas);
    }

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderColor= Color.parseColor("#AAFFFFFF");
        borderWidth = 2;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayCanvas = new Canvas();
        clipRect = new RectF();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

      // Turns the default 2 dp into pixels for the current display density.
      borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                borderWidth, getResources().getDisplayMetrics());
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
              0, getResources().getDisplayMetrics());

    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

}
