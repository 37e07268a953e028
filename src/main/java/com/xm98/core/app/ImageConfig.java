/*
 * Carries the options for one image load, extending the framework's image config with corner
 * radius, blur, override and plain sizes, crop modes, cross-fade, cache skipping, transformations
 * and extra targets. Callers get a builder from newBuilder, chain its setters and call build,
 * which runs the private constructor and applyBuilder to copy the builder's values across.
 * Whatever loads the image then reads them back through the getters. Unset ints read as 0, unset
 * flags as false and unset arrays as null.
 */
package com.xm98.core.app;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {

    /**
     * Corner radius in whatever unit the loader uses; only values above 0 count as set, see
     * hasCornerRadius.
     */
    private int cornerRadius;
    private int placeholderRes;
    private int blurRadius;
    private int overrideWidth;
    private int overrideHeight;
    private int width;
    private int height;
    @Deprecated
    private BitmapTransformation bitmapTransformation;
    /**
     * Array handed to the builder's varargs setter; null when setTransformations was never called.
     */
    private Transformation[] transformations;
    /**
     * Additional image views alongside the single inherited imageView; null unless setTargets was
     * called.
     */
    private ImageView[] targets;
    private boolean centerCrop;
    private boolean fitCenter;
    private boolean crossFade;
    private boolean skipDiskCache;
    private boolean skipMemoryCache;
    private boolean circleCrop;

    public static ImageConfigBuilder newBuilder() {
        return new ImageConfigBuilder();
    }

    /**
     * Copies the builder's values field by field, so a later change to the builder does not affect
     * this config. Because the method is public, an existing config can also be refilled from
     * another builder.
     */
    public void applyBuilder(ImageConfigBuilder builder) {
        this.url = builder.url;
        this.placeholderRes = builder.placeholderRes;
        this.imageView = builder.target;
        // The builder's target, errorRes and fallbackRes land in the inherited imageView, errorPic
        // and placeholder fields rather than in fields of this class.
        this.errorPic = builder.errorRes;
        // The inherited placeholder gets the fallback resource, while placeholderRes is stored
        // separately and is read through getPlaceholderRes.
        this.placeholder = builder.fallbackRes;
        this.blurRadius = builder.blurRadius;
        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
        this.cornerRadius = builder.cornerRadius;
        this.bitmapTransformation = builder.bitmapTransformation;
        this.transformations = builder.transformations;
        this.targets = builder.targets;
        this.circleCrop = builder.circleCrop;
        this.centerCrop = builder.centerCrop;
        this.fitCenter = builder.fitCenter;
        this.crossFade = builder.crossFade;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.skipDiskCache = builder.skipDiskCache;
        this.height = builder.height;
        this.width = builder.width;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getWidth() {
        return width;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public ImageView[] getTargets() {
        return targets;
    }

    public BitmapTransformation getBitmapTransformation() {
        return bitmapTransformation;
    }

    public Transformation[] getTransformations() {
        return transformations;
    }

    public int getHeight() {
        return height;
    }

    /**
     * True only for a strictly positive radius, so both the default 0 and negative values report
     * no radius.
     */
    public boolean hasCornerRadius() {
        return cornerRadius > 0;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isFitCenter() {
        return fitCenter;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isSkipDiskCache() {
        return skipDiskCache;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * Same rule as hasCornerRadius: 0 and negative heights count as not set.
     */
    public boolean hasOverrideHeight() {
        return overrideHeight > 0;
    }

    /**
     * Private, so ImageConfigBuilder.build is the only way to create an instance.
     */
    private ImageConfig(ImageConfigBuilder builder) {
        this.applyBuilder(builder);
    }

    /**
     * ImageConfig Builder
     */
    public final static class ImageConfigBuilder {

        /**
         * Each field mirrors one in ImageConfig and keeps its Java default until the matching
         * setter is called.
         */
        private String url;
        private int placeholderRes;
        private int errorRes;
        private int fallbackRes;
        private int blurRadius;
        private int overrideWidth;
        private int overrideHeight;
        private int width;
        private int height;
        private ImageView target;
        private int cornerRadius;
        @Deprecated
        private BitmapTransformation bitmapTransformation;
        private boolean centerCrop;
        private boolean fitCenter;
        private boolean crossFade;
        private Transformation[] transformations;
        private ImageView[] targets;
        private boolean skipDiskCache;
        private boolean skipMemoryCache;
        private boolean circleCrop;
        private int imageStyle;

        /**
         * Private constructor, so callers must start from ImageConfig.newBuilder().
         */
        private ImageConfigBuilder() {
        }

        public ImageConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageConfigBuilder setOverrideWidth(int overrideWidth) {
            this.overrideWidth = overrideWidth;
            return this;
        }

        public ImageConfigBuilder setFallbackRes(int fallbackRes) {
            this.fallbackRes = fallbackRes;
            return this;
        }

        public ImageConfigBuilder setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        public ImageConfigBuilder setOverrideHeight(int overrideHeight) {
            this.overrideHeight = overrideHeight;
            return this;
        }

        public ImageConfigBuilder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public ImageConfigBuilder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public ImageConfigBuilder setTarget(ImageView target) {
            this.target = target;
            return this;
        }

        public ImageConfigBuilder setFitCenter(boolean fitCenter) {
            this.fitCenter = fitCenter;
            return this;
        }

        public ImageConfigBuilder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public ImageConfigBuilder setSkipDiskCache(boolean skipDiskCache) {
            this.skipDiskCache = skipDiskCache;
            return this;
        }

        public ImageConfigBuilder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public ImageConfigBuilder setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public ImageConfigBuilder imageStyle(int imageStyle) {
            this.imageStyle = imageStyle;
            return this;
        }

        public ImageConfigBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        /**
         * Lets code read back a radius already placed on the builder before build is called.
         */
        public int getCornerRadius() {
            return cornerRadius;
        }

        @Deprecated
        public ImageConfigBuilder setBitmapTransformation(BitmapTransformation bitmapTransformation) {
            this.bitmapTransformation = bitmapTransformation;
            return this;
        }

        /**
         * Java keeps the varargs array itself, so passing an existing array shares it with the
         * caller instead of copying it.
         */
        public ImageConfigBuilder setTransformations(@NonNull Transformation ...transformations) {
            this.transformations = transformations;
            return this;
        }

        /**
         * As with setTransformations, an array passed here is stored as given; calling with no
         * arguments stores an empty array, not null.
         */
        public ImageConfigBuilder setTargets(ImageView ...targets) {
            this.targets = targets;
            return this;
        }

        public ImageConfigBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }

        public ImageConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Height comes first: setSize(100, 200) sets height 100 and width 200.
         */
        public ImageConfigBuilder setSize(int height, int width) {
            this.height = height;
            this.width = width;
            return this;
        }
    }
}
