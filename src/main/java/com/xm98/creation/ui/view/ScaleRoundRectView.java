/*
 * Draws a horizontal strip of 28 rounded bars whose heights cycle through a seven-step wave, and
 * lets the user drag a highlighted window along it. The window's left edge is thumbX and its width
 * is selectedCount/max of the track. Bars inside the window take the selected color, bars outside
 * take the default color, and bars cut by a window edge are split at that pixel. onMeasure derives
 * trackWidth and thumbX from progress. Touches move thumbX and report progress through
 * OnDragListener, and onDraw pulls the window back so it ends at the track's right end.
 */
package com.xm98.creation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.xm98.creation.R;

public class ScaleRoundRectView extends View {
    private Bitmap thumbBitmap;
    private int defaultColor;
    private int selectedColor;
    int padding;
    private int imageWidth;
    private int imageHeight;
    private final int segmentCount = 28;
    /**
     * Bar i uses entry i % 7, so bar 10 gets the tallest, 33 dp, height.
     */
    private int[] segmentHeights = {SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(20), SizeUtils.dp2px(33), SizeUtils.dp2px(20), SizeUtils.dp2px(12), SizeUtils.dp2px(8)};
    /**
     * Pixel offset of the window's left edge from the start of the track, not counting padding.
     */
    private int thumbX;
    private int extraHeight;
    private boolean isDragging;
    private float touchX;
    private OnDragListener dragListener;
    private int progress;
    private int max = segmentCount;
    float trackWidth;
    /**
     * Window width in bars out of max; by default 14 of 28, half the track.
     */
    private int selectedCount = segmentCount / 2;

    public int getSegmentColor(float progress) {
        return Color.parseColor("#FF745A");

    }

    public int getProgress() {
        return progress;
    }

    public ScaleRoundRectView(Context context) {
        this(context, null);
    }

    public ScaleRoundRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int unusedColorA = 0xFF606DF0;
    private int unusedColorB = 0xFFAF67E8;

    public ScaleRoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to the default shown when it is not set. The array is recycled
        // once all values are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScaleRoundRectView, defStyleAttr, 0);
        selectedColor = array.getColor(R.styleable.ScaleRoundRectView_ScaleRoundRectSelectedColor, 0xFFFF745A);
        defaultColor = array.getColor(R.styleable.ScaleRoundRectView_ScaleRoundRectDefaultColor, 0x1DFFFFFF);
        imageWidth = array.getDimensionPixelOffset(R.styleable.ScaleRoundRectView_ScaleRoundRectImageWidth, SizeUtils.dp2px(43));
        imageHeight = array.getDimensionPixelOffset(R.styleable.ScaleRoundRectView_ScaleRoundRectImageHeight, SizeUtils.dp2px(18));
        thumbBitmap = BitmapFactory.decodeResource(context.getResources(), array.getResourceId(R.styleable.ScaleRoundRectView_ScaleRoundRectImageRes, R.mipmap.fvoice_ic_create_edit_thumb));
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Window width in pixels. For example, a 300 px track with 14 of 28 gives 150 px.
        float dragMax = (getMeasuredWidth() - padding * 2) * selectedCount / (max * 1.0f);

        // A window that would overrun the track is drawn flush with its end. For example, with a
        // 300 px track, a 150 px window and thumbX 200, it is drawn from 150.
        int finalX = thumbX + dragMax + padding > trackWidth + padding ? (int) (trackWidth - dragMax) : thumbX;
        float segmentWidth = trackWidth / (segmentCount);
        // The last 3/5 of each slot is left empty as a gap. For example, a 280 px track gives 10
        // px slots with 4 px bars and 6 px gaps.
        float hotZone = trackWidth / (segmentCount) / 5 * 3;
        // Bars are centered on half of the height left over after the thumb image. For example, a
        // 60 px view with an 18 px image gives 21.
        int centerY = (getMeasuredHeight() - imageHeight) / 2;
        int offset = (int) ((dragMax - imageWidth) / 2.f + thumbX);
        boolean drawImg = (int) (thumbX + (imageWidth + dragMax) / 2.f) > trackWidth;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        for (int i = 0; i < segmentCount; i++) {
            int heightIndex = i % segmentHeights.length;
            int heightOrig = segmentHeights[heightIndex];
            int segmentColor;
            selectedColor = segmentColor = getSegmentColor(i * 1f / segmentCount);
            float left = i * segmentWidth + padding;
            RectF rect = new RectF(left, centerY - heightOrig / 2, left + segmentWidth - hotZone, heightOrig / 2 + centerY);
            // Segments crossing the edges of the selected range are split by a hard-stop gradient.
            if (rect.left < (finalX + padding) && rect.right > (finalX + padding)) {
                float x0 = finalX + padding;
                float left1 = x0 - rect.left;
                // Fraction of the bar lying left of the edge. For example, a bar from 100 to 104
                // with the edge at 101 gives 0.25, so its first quarter takes the first color.
                float ratio = left1 / (segmentWidth - hotZone);
                LinearGradient mLinearGradient = new LinearGradient(rect.left, rect.bottom, rect.right, rect.bottom, new int[]{defaultColor, segmentColor}, new float[]{ratio, ratio}, Shader.TileMode.CLAMP);
                // A separate Paint carries the shader; plain bars that follow clear the shader on
                // whichever Paint is current before setting their color.
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(mLinearGradient);
            } else if (rect.left < (finalX + padding + dragMax) && rect.right > (finalX + padding + dragMax)) {
                float x0 = finalX + padding + dragMax;
                float left1 = x0 - rect.left;
                float ratio = left1 / (segmentWidth - hotZone);
                LinearGradient mLinearGradient = new LinearGradient(rect.left, rect.bottom, rect.right, rect.bottom, new int[]{segmentColor, defaultColor}, new float[]{ratio, ratio}, Shader.TileMode.CLAMP);
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(mLinearGradient);
            } else if (rect.left >= (finalX + padding) && rect.right <= (finalX + padding + dragMax)) {
                paint.setShader(null);
                paint.setColor(segmentColor);
            } else {
                paint.setShader(null);
                paint.setColor(defaultColor);
            }
            // Corner radius grows with bar index. For example, 10 px slots give 5 px for bar 0 and
            // 50 px for bar 9.
            float selectedR = (i + 1) * segmentWidth / 2.f;
            canvas.drawRoundRect(rect, selectedR, selectedR, paint);
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trackWidth = getMeasuredWidth() - padding * 2;
        // Recomputed on every measure, so a progress set before layout lands correctly. For
        // example, progress 7 of 28 on a 280 px track gives 70.
        thumbX = (int) (progress / (float) max * trackWidth);
        extraHeight = getMeasuredHeight() - imageHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float em = event.getX();
        float dragMax = (getMeasuredWidth() - padding * 2) * selectedCount / (max * 1.0f);


        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A drag starts only when the press falls inside the window, extended by half the
            // image width past its right edge. Other presses go to the default handling.
            if (em > thumbX && em < thumbX + dragMax + imageWidth / 2) {
                isDragging = true;
                touchX = em;
            }
        }
        if (isDragging) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves by the change since the previous event; touchX is updated afterwards,
                    // so each move adds only its own delta.
                    thumbX = (int) (thumbX + (event.getX() - touchX));
                    if (thumbX < 0) {
                        thumbX = 0;
                    }
                    if (dragListener != null) {
                        // When the window overruns the end, the reported progress is that of the
                        // end-flush position. For example, a 280 px track with a 140 px window and
                        // max 28 reports 14.
                        if (thumbX + dragMax + padding > trackWidth + padding) {
                            progress = (int) ((trackWidth - dragMax) / trackWidth * max);
                            dragListener.onProgressChanged(progress);
                        } else {
                            progress = (int) (thumbX / trackWidth * max);
                            dragListener.onProgressChanged(progress);
                        }
                    }
                    touchX = event.getX();
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isDragging = false;
                    dragMax = (getMeasuredWidth() - padding * 2) * selectedCount / (max * 1.0f);

                    // On release the thumb snaps to the end-flush position drawn by onDraw, and
                    // the listener then gets the unrounded float progress.
                    if (thumbX + dragMax + padding > trackWidth + padding) {
                        thumbX = (int) (trackWidth - dragMax);
                    }
                    if (dragListener != null) {
                        dragListener.onDragProgress(thumbX / trackWidth * max);
                    }
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setMax(int max) {
        this.max = max;
        // The window returns to the start of the track; progress keeps its current value.
        this.thumbX = 0;
        invalidate();
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Before the first measure trackWidth is 0, so thumbX stays 0 until onMeasure recomputes
        // it from progress.
        this.thumbX = (int) (progress / (float) max * trackWidth);
        invalidate();
    }

    public void setSelectedCount(int selectedCount) {
        // No invalidate here, so the new width appears at the next draw or touch.
        this.selectedCount = selectedCount;
    }

    /**
     * onProgressChanged fires on each move with an int progress; onDragProgress fires once per
     * release with a float progress.
     */
    public interface OnDragListener {
        void onDragProgress(float progress);

        void onProgressChanged(int progress);
    }
}
