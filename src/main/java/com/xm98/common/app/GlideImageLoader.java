/*
 * Loads images into ImageViews with Glide by turning one ImageConfig into one Glide request, and
 * cancels loads or empties Glide's caches on demand. loadImage checks its arguments and drops the
 * call when the context's Activity is gone. It then layers source, thumbnail, error image, cache
 * strategy, scaling, size and transformations onto the request and starts it with into. clearImage
 * cancels the requests of the target views, then clears the disk and memory caches as the config
 * asks.
 */
package com.xm98.common.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.TintContextWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.http.imageloader.glide.GlideRequests;
import com.xm98.core.app.ImageConfig;
import com.xm98.core.util.ContextUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.core.Logger;

/**
 * 图片加载
 *
 */

public class GlideImageLoader implements BaseImageLoaderStrategy<ImageConfig>, GlideAppliesOptions {

    /**
     * An Application or TintContextWrapper always passes; any other context passes only if
     * ContextUtils resolves it to an Activity that is not destroyed. Glide refuses to start loads
     * for a destroyed Activity, so loadImage stops early instead.
     */
    private static boolean isContextAlive(Context context) {
        if (context instanceof Application) {
            return true;
        }
        if (context instanceof TintContextWrapper) {
            return true;
        }
        final Activity activity = ContextUtils.getActivity(context);
        if (activity == null) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /**
     * 加载图片
     *
     * @param context
     * @param config   图片配置信息
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadImage(Context context, ImageConfig config) {
        // A null context, config or view throws at once, while a dead context at the liveness
        // check below only ends the call quietly, leaving the view as it was.
        if (context == null)
            throw new NullPointerException("Context is required");
        if (config == null)
            throw new NullPointerException("ImageConfig is required");
        if (config.getImageView() == null)
            throw new NullPointerException("Imageview is required");

        if (!isContextAlive(context)) return;

        GlideRequests requests = GlideArms.with(context);
        GlideRequest<Drawable> requestBuilder;

        // A positive placeholder resource id is loaded as the main image and the URL is ignored;
        // zero or a negative id loads getUrl instead.
        if (config.getPlaceholderRes() > 0) {
            requestBuilder = requests.load(config.getPlaceholderRes());
        } else {
            requestBuilder = requests.load(config.getUrl());
        }
        // The thumbnail gets the same circle crop and rounded corners as the main request; it
        // reads isCrossFade and getCornerRadius for them, as below.
        if (config.getPlaceholder() != 0) {
            GlideRequest<Drawable> thumbnailRequest = GlideArms.with(context).load(config.getPlaceholder());
            if (config.isCrossFade()) {
                thumbnailRequest.circleCrop();
            }
            if (config.hasCornerRadius()) {
                thumbnailRequest.transform(new RoundedCorners(config.getCornerRadius()));
            }
            requestBuilder.thumbnail(thumbnailRequest);
        }

        if (config.getErrorPic() != 0) {
            requestBuilder.error(config.getErrorPic());
        }

        if (config.getBlurRadius() != 0) {
            // getBlurRadius drives a blur transformation.
            requestBuilder.transform(new BlurTransformation(config.getBlurRadius()));
        }

        switch (config.getOverrideWidth()) {
            case 0:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (config.isCircleCrop()) {
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        }

        if (config.isCenterCrop()) {
            requestBuilder.centerCrop();
        }

        if (config.isFitCenter()) {
            requestBuilder.centerInside();
        }

        if (config.isCrossFade()) {
            requestBuilder.circleCrop();
        }

        // If the width-and-height override at the end also runs, it comes later and its sizes are
        // the ones Glide keeps.
        if (config.hasOverrideHeight()) {
            requestBuilder.override(config.getOverrideWidth(), config.getOverrideHeight());
        }

        // hasCornerRadius and getCornerRadius drive the rounded corners.
        if (config.hasCornerRadius()) {
            requestBuilder.transform(new RoundedCorners(config.getCornerRadius()));
        }

        if (config.getBitmapTransformation() != null) {
            requestBuilder.transform(config.getBitmapTransformation());
        }

        if (config.getTransformations() != null) {
            //允许传入 0 个或多个图片变换, 用户决定和写入顺序有关
            requestBuilder.transforms(config.getTransformations());
        }


        // The override is applied only when both sizes are non-zero; height is passed as the first
        // argument, which Glide reads as width (callers give setSize the width first).
        if (config.getHeight() != 0 && config.getWidth() != 0) {
            requestBuilder.override(config.getHeight(), config.getWidth());
        }

        // into starts the load on the view, so every option must already be set at this point.
        requestBuilder.into(config.getImageView());
    }

    /**
     * 停止图片加载请求
     *
     * @param context
     * @param config  图片配置信息
     */
    @Override
    public void clearImage(Context context, ImageConfig config) {
        // Same checks as loadImage except that no view is needed; a null or empty target array
        // skips cancelling and goes straight to the cache flags.
        if (context == null)
            throw new NullPointerException("Context is required");
        if (config == null)
            throw new NullPointerException("ImageConfig is required");

        if (config.getTargets() != null && config.getTargets().length > 0) {
            for (ImageView imageView : config.getTargets()) {
                // Clearing through the context's RequestManager cancels any running load for that
                // view and frees its resources.
                GlideArms.get(context).getRequestManagerRetriever().get(context).clear(imageView);
            }
        }

        if (config.isSkipDiskCache()) {
            // Glide requires clearDiskCache off the main thread, so it runs on the RxJava I/O
            // scheduler and this method returns before the cache is empty.
            Completable.fromAction(() -> Glide.get(context).clearDiskCache()).subscribeOn(Schedulers.io()).subscribe();
        }

        if (config.isSkipMemoryCache()) {
            // clearMemory must run on the main thread, so it is posted to the main-thread
            // scheduler rather than run inline.
            Completable.fromAction(() -> Glide.get(context).clearMemory()).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Only logs; the GlideBuilder is left unchanged, so global settings such as cache sizes stay
     * at Glide's defaults.
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Logger.print("applyGlideOptions");
    }
}
