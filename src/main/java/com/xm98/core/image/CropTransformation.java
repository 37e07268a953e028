package com.xm98.core.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Despite the CropType setting, transform always keeps the top of the image, cropped to the target
 * aspect and scaled to the target width.
 */
public class CropTransformation extends BitmapTransformation {
    private static final int VERSION = 1;
    private static final String ID = "jp.wasabeef.glide.transformations.CropTransformation." + VERSION;

    private int width;
    private int height;
    private CropType cropType = CropType.CENTER;

    public CropTransformation(int width, int height) {
        this(width, height, CropType.CENTER);
    }

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    /**
     * Crops to Glide's requested size; the constructor's width and height, which equals, hashCode
     * and the cache key read, stay as given.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = outWidth;
        int height = outHeight;

        // getConfig() can return null for some bitmaps, so ARGB_8888 is used in that case.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);

        result.setHasAlpha(true);

        // 按目标宽度等比计算裁剪高度，从顶部开始裁剪
        float y = toTransform.getWidth() * (float) height / width;
        // Example: a 1000x3000 source cropped for 500x600 keeps its top 1000*600/500 = 1200 rows.
        Bitmap bitmap = ImageUtils.clip(toTransform, 0, 0, toTransform.getWidth(), (int) Math.min(y, toTransform.getHeight()));

        Canvas canvas = new Canvas(result);
        // The clipped top is drawn into the pooled result at the target width, and the result is
        // returned.
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, width, bitmap.getHeight() * (float) width / bitmap.getWidth()), null);
        return result;
    }

    /**
     * Gives the vertical offset of a strip of height y inside the target height: 0 for TOP, half
     * the slack for CENTER, all of it for BOTTOM.
     */
    private float calculateOffset(float y) {
        float offsetHeight = height;

        switch (cropType) {
            case TOP:
                y = 0F;
                break;
            case CENTER:
                y = (offsetHeight - y) / 2F;
                break;
            case BOTTOM:
                y = offsetHeight - y;
                break;
        }

        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropTransformation) {
            CropTransformation other = (CropTransformation) o;
            return other.width == width && other.height == height && other.cropType == cropType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: width 100, height 200, CENTER gives -1462327117 + 10000000 + 200000 + 10.
        return -1462327117 + width * 100000 + height * 1000 + cropType.ordinal() * 10;
    }

    @Override
    public String toString() {
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }

    public enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Width and height are joined with no separator, so 12x3 and 1x23 give the same key.
        messageDigest.update((ID + width + height + cropType).getBytes(Key.CHARSET));
    }
}
