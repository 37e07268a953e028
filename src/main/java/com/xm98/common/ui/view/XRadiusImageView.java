/*
 * Draws its image clipped to a rounded rectangle the size of the view. onMeasure stores the
 * measured width and height, and onDraw builds the rounded path from those fields. Measuring must
 * therefore run before drawing. The radius starts at 8dp, and setRadius replaces it with a pixel
 * value.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 自定义的圆角ImageView
 */
public class XRadiusImageView extends AppCompatImageView {

    /**
     * Reused on every draw and reset each time, so no new path is allocated per frame.
     */
    private Path path = new Path();

    /**
     * Both fields stay 0 until the first onMeasure, so the layer and clip would have no area.
     */
    private float width;
    private float height;

    private float radius;

    private RectF rect = new RectF();

    private Paint paint = new Paint();

    public XRadiusImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //使用离屏绘制
        int save = canvas.saveLayer(0, 0, width, height, paint, Canvas.ALL_SAVE_FLAG);
        // The clip covers the whole measured view, so the corners are rounded at the view's own
        // bounds.
        rect.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
        paint.setColor(0xFFFFFFFF);
        // The clip must be set before super.onDraw so the image pixels land only inside the
        // rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
        //出栈操作
        canvas.restoreToCount(save);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public XRadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Smooths the rounded edges drawn through the layer paint.
        paint.setAntiAlias(true);
        // 8dp until setRadius sets another value
        radius = SizeUtils.dp2px(8f);
    }

    /**
     * The value is in pixels.
     */
    public void setRadius(int value) {
        radius = value;
    }
}
