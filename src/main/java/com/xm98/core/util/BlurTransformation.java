package com.xm98.core.util;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import io.alterac.blurkit.BlurKit;

import java.security.MessageDigest;

/**
 * The radius is not part of equals, hashCode or the cache key, so blurs of different radii share
 * cache entries.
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
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BlurKit.getInstance().blur(toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key uses the class name bytes rather than ID; both are fixed, so the key is the same
        // for every instance.
        messageDigest.update(ID_BYTES);
    }

}
