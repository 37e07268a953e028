/*
 * Image view that lets the user pan, pinch-zoom and double-tap-zoom a picture through its own
 * Matrix, keeping a centred crop square covered, and returns that square as a bitmap. On the first
 * global layout with a drawable, it derives verticalPadding so the crop area is square, computes a
 * covering scale, and sets the minimum, double-tap and maximum scales from it. Touch events go to
 * the double-tap detector first, then to the scale detector and the drag code. Every matrix change
 * goes through checkBorder and is then applied with setImageMatrix. Double-tap zoom is stepped by
 * ZoomAnimator every 16 ms. setHorizontalPadding affects these scales only if called before that
 * first layout.
 */
package com.jalvilix.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener,
        View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Tag for the layout log in onGlobalLayout.
     */
    private static final String TAG = ClipZoomImageView.class.getSimpleName();
    // 放大的最大倍数
    public static float MAX_SCALE = 4.0f;
    // 双击放大的倍数
    private static float doubleTapScale = 2.0f;

    // 初始化时的缩放比例，也是最小缩放比例
    private float minScale = 1.0f;
    // 判断为拖动的最小移动距离
    private int touchSlop;
    // 布局时是否初始化缩放
    private boolean initialLayout = true;

    // 矩阵值
    private final float[] matrixValues = new float[9];

    // 矩阵（缩放、平移）
    private final Matrix imageMatrix = new Matrix();
    // 图片经矩阵变换后的区域
    private RectF matrixRect;
    //缩放手势
    private ScaleGestureDetector scaleDetector = null;
    //双击手势
    private GestureDetector gestureDetector;

    // 在多点触碰情况下，保存最后一次的点触碰的数量，用来做比较，判断用户是否张合双指
    private int lastPointerCount;
    // 上次手指中心点所在坐标X/Y
    private float lastTouchX, lastTouchY;

    /**
     * Becomes true once a move passes isBeyondTouchSlop, and is cleared whenever the number of
     * pointers changes.
     */
    private boolean isDragging;

    /**
     * True while a ZoomAnimator sequence is pending or running; double taps are ignored meanwhile.
     */
    private boolean animating;

    private Context context;

    /**
     * Left and right inset of the crop square in pixels; checkBorder, the drag limits and
     * getClippedBitmap all read it.
     */
    private int horizontalPadding;
    // 垂直方向与View的边距
    private int verticalPadding;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        matrixRect = new RectF();
        // MATRIX scale type is needed for setImageMatrix to position the drawable; otherwise the
        // view would lay it out itself.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Consumes the tap without starting a second animation on top of the running one.
                if (animating)
                    return true;
                float x = e.getX();
                float y = e.getY();

                // Below doubleTapScale it zooms in to it, otherwise back to minScale. With
                // minScale 0.5 and doubleTapScale 1.0, a tap at 0.5 zooms to 1.0, and a tap at 1.5
                // after a pinch zooms out to 0.5.
                if (getScale() < doubleTapScale) {
                    animating = true;
                    animateZoom(x, y, doubleTapScale);
                } else {
                    animateZoom(x, y, minScale);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, this);
        // The view is its own touch listener, so onTouch sees every event before any default
        // handling.
        setOnTouchListener(this);
    }

    /***
     * 获取图片裁剪后的Bitmap对象
     */
    public Bitmap getClippedBitmap() {
        Bitmap screenshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Renders the whole view into an offscreen bitmap, then cuts out a square of side width
        // minus twice horizontalPadding at (horizontalPadding, verticalPadding). For 1080x1920
        // with padding 40, that is the square 40..1040 by 460..1460.
        this.draw(new Canvas(screenshot));

        //保存截取后的图片
        return Bitmap.createBitmap(screenshot, horizontalPadding, //x, y
                verticalPadding, getWidth() - horizontalPadding * 2, //
                getWidth() - horizontalPadding * 2); //宽、高
    }

    /**
     * 以指定点为中心，动画缩放到目标比例
     *
     * @param centerX 以中心点缩放 X
     * @param centerY 以中心点缩放  Y
     * @param scale   缩放比例
     */
    private void animateZoom(float centerX, float centerY, float scale) {
        // The first step runs after 16 ms, about one frame at 60 fps.
        postDelayed(new ZoomAnimator(scale, centerX, centerY), 16);
        animating = true;
    }

    /**
     * Multiplies the scale by a fixed factor each frame until the target is reached or passed,
     * then applies one exact correction.
     */
    private class ZoomAnimator implements Runnable {
        static final float ZOOM_IN_STEP = 1.07F;
        static final float ZOOM_OUT_STEP = 0.93F;

        private float targetScale, pivotX, pivotY, scaleStep;

        public ZoomAnimator(float targetScale, float centerX, float centerY) {
            this.targetScale = targetScale;
            this.pivotX = centerX;
            this.pivotY = centerY;
            // The direction is fixed when the animator is built, from the scale at that moment.
            if (getScale() < targetScale) {
                this.scaleStep = ZOOM_IN_STEP;
            } else {
                this.scaleStep = ZOOM_OUT_STEP;
            }
        }

        @Override
        public void run() {
            // Scales about the tap point, then checkBorder pulls the edges back around the crop
            // square.
            imageMatrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
            checkBorder();
            setImageMatrix(imageMatrix);

            float currentScale = getScale();
            // From 1.0 to 2.0 with step 1.07: after 10 steps the scale is about 1.967, still below
            // the target, and after 11 steps it is about 2.105, so the loop stops there.
            if ((scaleStep > 1f && currentScale < targetScale) || (scaleStep < 1f && targetScale < currentScale)) {
                //继续下一步缩放
                ClipZoomImageView.this.postDelayed(this, 16);
            } else {
                // 设置为目标缩放值
                float deltaScale = targetScale / currentScale;
                imageMatrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
                checkBorder();
                setImageMatrix(imageMatrix);
                animating = false;
            }
        }
    }

    /**
     * 手势检测
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The double-tap detector returns true on a double tap, and that event then skips pinch
        // and drag handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // Fed on every other event, so the scale detector can invoke onScale during a pinch.
        scaleDetector.onTouchEvent(event);
        float x = 0, y = 0;
        // 拿到触摸点的个数
        final int pointerCount = event.getPointerCount();
        // 得到多个触摸点的x与y均值
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        // The mean of all pointers is the gesture centre, so a two-finger drag moves the image by
        // the centre's movement.
        x = x / pointerCount;
        y = y / pointerCount;
        /**
         * 每当触摸点数量发生变化时，重置lastTouchX , lastTouchY
         */
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastTouchX = x;
            lastTouchY = y;
        }
        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                // Once set, dragging stays on until the pointer count changes.
                if (!isDragging) {
                    // 是否是拖动行为
                    isDragging = isBeyondTouchSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() != null) {
                        // 如果宽度小于控件宽度，不允许横向移动
                        if (getMatrixRectF().width() <= getWidth() - horizontalPadding * 2)  //
                        {
                            // When the image is no wider than the crop square, horizontal movement
                            // is dropped; the next check does the same for height.
                            dx = 0;
                        }
                        // 如果高度小于控件高度，不允许纵向移动
                        if (getMatrixRectF().height() <=  getHeight() - verticalPadding * 2) //
                        {
                            dy = 0;
                        }
                        // The move is applied first and then clamped by checkBorder, so a drag can
                        // never pull an edge inside the crop square.
                        imageMatrix.postTranslate(dx, dy);
                        checkBorder();
                        setImageMatrix(imageMatrix);
                    }
                }
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Zeroing lastPointerCount makes the first event of the next gesture count as a
                // change, which resets lastTouchX and lastTouchY.
                lastPointerCount = 0;
                break;
            default:
        }
        return true;
    }

    private boolean isBeyondTouchSlop(float dX, float dY) {
        // Euclidean length of the move: dx 3 and dy 4 give 5.
        double distance = Math.sqrt((dX * dX) + (dY * dY));
        return distance >= touchSlop;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // A factor is applied only if it zooms in below MAX_SCALE or zooms out above minScale, and
        // it is then clamped to that range. Example: at 2.9 with MAX_SCALE 3 and factor 1.1, the
        // product 3.19 is too high, so the factor becomes 3/2.9, about 1.034.
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();
        // 不存在图片直接返回
        if (getDrawable() == null)
            return true;
        /**
         * 缩放的范围控制
         */
        if ((scale < MAX_SCALE && scaleFactor > 1.0f) || (scale > minScale && scaleFactor < 1.0f)) {
            /**
             * 最大值最小值判断
             */
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }
            if (scaleFactor * scale > MAX_SCALE) {
                scaleFactor = MAX_SCALE / scale;
            }
            /**
             * 设置缩放比例
             */
            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            // The scale pivot is the pinch focus, so edges can drift inside the crop square;
            // checkBorder moves them back.
            checkBorder();
            setImageMatrix(imageMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep delivering onScale for this pinch.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }


    /**
     * 图片缩放的时候，图片边界处理，防止出现剩余空间
     */
    private void checkBorder() {
        // Each axis is corrected only when the image covers the crop span on that axis; the 0.01
        // allows for float rounding. Example: width 1080, padding 40, left 100 gives dx = -60, so
        // the left edge lands on 40.
        RectF rectF = getMatrixRectF();//拿到渲染后显示的Bitmap(包括未显示部分)
        float dx = 0, dy = 0;
        int width = getWidth(), height = getHeight();
        /**
         * 图片宽比控件宽度大的情况下，判断所显示的矩阵坐标点
         * 不能大于整个显示的坐标，小于整个显示的坐标
         */
        if (rectF.width() + 0.01 >= width - horizontalPadding * 2) {
            if (rectF.left > horizontalPadding)
                dx = -rectF.left + horizontalPadding;
            if (rectF.right < width - horizontalPadding)
                dx = width - horizontalPadding - rectF.right;
        }
        // The same clamp applied vertically against verticalPadding.
        if (rectF.height() + 0.01 >= height - verticalPadding * 2) {
            if (rectF.top > verticalPadding)
                dy = -rectF.top + verticalPadding;
            if (rectF.bottom < height - verticalPadding)
                dy = height - verticalPadding - rectF.bottom;
        }
        // Only changes imageMatrix; every caller must still call setImageMatrix for the change to
        // show.
        imageMatrix.postTranslate(dx, dy);
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix into the shared matrixRect. Each
     * call overwrites that same object, and without a drawable the previous value is returned
     * unchanged.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = imageMatrix;
        RectF rectF = matrixRect;
        Drawable drawable = getDrawable();
        if (drawable != null) {
            rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//图片原始尺寸
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * 获取当前缩放的倍数
     *
     * @return
     */
    public final float getScale() {
        // MSCALE_X is the true zoom factor here because the matrix only ever gets uniform scales
        // and translations, never rotation or skew.
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The layout listener is registered only while the view is attached and is removed on
        // detach.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        StringBuilder sb = new StringBuilder();
        Log.e(TAG, sb.append("onGlobalLayout,getwidth = ").append(getWidth()).append(", getHeight = ").append(getHeight()).toString());
        // The flag is cleared only after a successful setup, so a layout without a drawable
        // returns early and is retried on the next layout.
        if (initialLayout) {

            Drawable d = getDrawable();
            // 判断Drawable 存在
            if (null == d)
                return;
            // With horizontal padding p, verticalPadding becomes (height - (width - 2p)) / 2; for
            // 1080x1920 with p 40 that gives (1920 - 1000) / 2 = 460, making the crop area a
            // 1000x1000 square.
            float width = getWidth() * 1.0f;
            float height = getHeight() * 1.0f;

            // 垂直方向距离控件边的距离
            verticalPadding = (int) ((height - (width - horizontalPadding * 2)) / 2);

            /**
             * 图片实际宽高
             */
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            // Both target sides equal the crop square's side, up to integer truncation.
            float scale = calculateFitScale(dw, dh, width - horizontalPadding * 2, height - verticalPadding * 2);
            minScale = scale;
            // doubleTapScale and MAX_SCALE are static, so every instance shares the values from
            // the most recent layout.
            doubleTapScale = scale * 2;
            MAX_SCALE = scale * 6;

            // setScale replaces the whole matrix. Scaling about the view centre puts the image
            // origin at (w/2·(1−s), h/2·(1−s)), so checkBorder then moves edges onto the crop
            // square where the image is large enough.
            imageMatrix.setScale(scale, scale, width / 2, height / 2);
            // 初始化移动后，相对于居中的一个偏移量
            checkBorder();
            setImageMatrix(imageMatrix);
            initialLayout = false;
        }
    }

    /**
     * Picks a scale that makes the image cover the crop area. A 4000x3000 image into 1000x1000
     * gives 0.25 against 0.333, so 0.333 is taken (1333x1000). A 2000x500 image gives 1000/500 =
     * 2.
     */
    private float calculateFitScale(int iw, int ih, float vw, float vh) {
        // 计算使图片铺满裁剪区域的缩放比例
        float scale;
        float differW = vw / (float) iw;
        float differH = vh / (float) ih;
        if (ih < vh && iw > vw) {
            // 宽超出、高不足：按高缩放
            scale = differH;
        } else if (iw < vw && ih > vh) {
            // 高超出、宽不足：按宽缩放
            scale = differW;
        } else {
            scale = 1.0f;
        }
        // 宽高同时小于或同时大于时取较大的比例
        if (iw < vw && ih < vh || iw > vw && ih > vh) {
            // When both sides are smaller or both larger, the larger ratio wins: 500x400 into
            // 1000x1000 gives 2.5 over 2, so 1250x1000.
            if (differW > differH)
                scale = differW;
            else
                scale = differH;
        }
        // A side exactly equal to the target matches no branch, so a 1000x600 image into 1000x1000
        // returns 1.0.
        return scale;

    }
}
