// Stand-in for MVPArms (com.jess.arms): AppComponent built by hand from the GlobalConfigModule (no Dagger processor).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final ImageLoader imageLoader;
    private final RxErrorHandler rxErrorHandler;
    private final IRepositoryManager repositoryManager;
    private final Cache.Factory cacheFactory = new Cache.Factory() {
        @Override
        public <K, V> Cache<K, V> build(CacheType type) {
            // Every cache is a plain LruCache of the type's fixed maxSize; MVPArms uses the
            // factory set in GlobalConfigModule, by default an IntelligentCache for extras,
            // activity and fragment caches.
            return new LruCache<>(type.maxSize);
        }
    };
    private final Cache<String, Object> extras = cacheFactory.build(CacheType.EXTRAS);
    private Retrofit retrofit;

    public AppComponentImpl(Application application, GlobalConfigModule config, AppManager appManager) {
        this.application = application;
        this.appManager = appManager;
        this.gson = AppModule.provideGson(application, config);
        this.imageLoader = AppModule.provideImageLoader(application, config);
        // A ResponseErrorListener set in GlobalConfigModule is not used here; MVPArms passes the
        // configured one.
        this.rxErrorHandler = new RxErrorHandler(application, ResponseErrorListener.EMPTY);
        // Retrofit (and OkHttp) are built when the first service is asked for
        this.repositoryManager = new RepositoryManager(() -> {
            synchronized (this) {
                if (retrofit == null) {
                    retrofit = ClientModule.provideRetrofit(application, config, ClientModule.provideClient(application, config), gson);
                }
                return retrofit;
            }
        });
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory;
    }
}
