// Stand-in for MVPArms (com.jess.arms): builds the app's Gson and ImageLoader.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;

public final class AppModule {
    private AppModule() {
    }

    public static Gson provideGson(Application application, GlobalConfigModule config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, builder);
        return builder.create();
    }

    /** A Glide-based strategy gets to set Glide's options before Glide starts. */
    public static ImageLoader provideImageLoader(Application application, GlobalConfigModule config) {
        // MVPArms applies these options in its GlideConfiguration module, along with its own disk
        // and memory caches; here only the strategy's options are used.
        if (config.imageLoaderStrategy instanceof GlideAppliesOptions) {
            GlideBuilder builder = new GlideBuilder();
            ((GlideAppliesOptions) config.imageLoaderStrategy).applyGlideOptions(application, builder);
            Glide.init(application, builder);
        }
        return new ImageLoader(config.imageLoaderStrategy);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
