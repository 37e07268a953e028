package com.xm98.core.util;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import io.alterac.blurkit.BlurKit;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The radius is part of equals, hashCode and the cache key, so blurs of different radii use
 * separate cache entries.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.xm98.core.i.f";
    private static final byte[] ID_BYTES = BlurTransformation.class.getName().getBytes(Key.CHARSET);

    private int radius = 15;

    /**
     * The range 0 to 25 is only an annotation and is not enforced at runtime.
     */
    public BlurTransformation(@IntRange(from = 0, to = 25) int radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BlurKit.getInstance().blur(toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key uses the class name bytes rather than ID, followed by the radius, so instances
        // with different radii have different keys.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

}
