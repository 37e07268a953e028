/*
 * Supplies the app's global network and lifecycle configuration through the framework's
 * ConfigModule hooks. applyOptions picks the logging level and timeout from the build type and
 * flavor. It then registers the image loader, the header interceptor and the Gson, Retrofit,
 * OkHttp and RxCache configurators. The inject methods add the app-wide start-up delegate and the
 * activity and fragment lifecycle callbacks.
 */
package com.xm98.common.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.AppModule
import com.jess.arms.di.module.ClientModule
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.log.RequestInterceptor
import com.jess.arms.integration.ConfigModule
import com.xm98.common.config.AppConfig
import com.xm98.common.util.CommonHelper
import com.xm98.core.annotation.ApiConverterFactory
import io.rx_cache2.internal.RxCache
import me.jessyan.progressmanager.ProgressManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

class CommonConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // Release means a non-debug build; it turns HTTP logging off here and is also passed on to
        // the OkHttp proxy choice.
        val release = !AppUtils.isAppDebug()
        if (release) {
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
        } else {
            builder.printHttpLogLevel(RequestInterceptor.Level.ALL)
        }

        // The beta flavor gets 60 seconds and any other flavor gets 15, used alike for the
        // connect, read and write timeouts.
        val timeout = when(AppConfig.flavor) {
            "beta" -> 60
            else -> 15
        }
        builder.imageLoaderStrategy(GlideImageLoader())
            .globalHttpHandler(HeaderInterceptor())

            .gsonConfiguration(GsonConfigurator)
            .retrofitConfiguration(RetrofitConfigurator)
            .okhttpConfiguration(OkHttpConfigurator(timeout, release))
            .rxCacheConfiguration(RxCacheConfigurator)
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(AppInitDelegate())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ActivityViewLifecycle())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        lifecycles.add(ImmersionBarCallbacks())
    }

    private object GsonConfigurator : AppModule.GsonConfiguration {
        override fun configGson(context: Context, gsonBuilder: GsonBuilder) {
            // Null fields are written out rather than dropped, and maps with complex keys are
            // serialised as arrays of key/value pairs instead of through each key's toString.
            gsonBuilder.serializeNulls()
                .enableComplexMapKeySerialization()
        }
    }

    private object RetrofitConfigurator : ClientModule.RetrofitConfiguration {
        override fun configRetrofit(context: Context, retrofitBuilder: Retrofit.Builder) {
            retrofitBuilder.addConverterFactory(ApiConverterFactory.create())
                .build()
        }
    }

    private class OkHttpConfigurator(private val timeoutSeconds: Int,
                                     private val release: Boolean) : ClientModule.OkhttpConfiguration {
        override fun configOkhttp(context: Context, okhttpBuilder: OkHttpClient.Builder) {
            okhttpBuilder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .proxy(if (release && CommonHelper.getChannel() != "inner") Proxy.NO_PROXY else null)

            ProgressManager.getInstance().with(okhttpBuilder).build()
        }
    }

    private object RxCacheConfigurator : ClientModule.RxCacheConfiguration {
        override fun configRxCache(context: Context, rxCacheBuilder: RxCache.Builder): RxCache? {
            // Lets RxCache return expired cached data when the loader cannot supply fresh data.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true)
            return null
        }
    }



}
