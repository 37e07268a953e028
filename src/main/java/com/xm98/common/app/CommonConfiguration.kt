package com.xm98.common.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.jess.arms.b.b.a_2
import com.jess.arms.b.b.f_2
import com.jess.arms.b.b.n
import com.jess.arms.base.i.e_2
import com.jess.arms.c.f.c_2
import com.jess.arms.d.g_2
import com.xm98.common.config.AppConfig
import com.xm98.common.util.CommonHelper
import com.xm98.core.annotation.ApiConverterFactory
import io.rx_cache2.internal.l
import me.jessyan.progressmanager.ProgressManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

class CommonConfiguration : g_2 {

    override fun applyOptions(context: Context, builder: n.b_2) {
        val release = !AppUtils.isAppDebug()
        if (release) {
            // Release builds log no HTTP traffic. Debug builds log everything.
            builder.a(c_2.a_2.NONE)
        } else {
            builder.a(c_2.a_2.ALL)
        }

        // Timeout in seconds, used for connect, read and write. The "beta" flavor waits 60 s and
        // every other flavor 15 s.
        val timeout = when(AppConfig.flavor) {
            "beta" -> 60
            else -> 15
        }
        builder.a(GlideImageLoader())
            .a(HeaderInterceptor())

            .a(GsonConfigurator)
            .a(RetrofitConfigurator)
            .a(OkHttpConfigurator(timeout, release))
            .a(RxCacheConfigurator)
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<e_2>) {
        lifecycles.add(AppInitDelegate())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ActivityViewLifecycle())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        lifecycles.add(ImmersionBarCallbacks())
    }

    private object GsonConfigurator : a_2.a_3 {
        override fun a(context: Context, gsonBuilder: GsonBuilder) {
            // Null fields are written as JSON null instead of being dropped. Maps with
            // non-primitive keys are serialized as arrays of key/value pairs.
            gsonBuilder.serializeNulls()
                .enableComplexMapKeySerialization()
        }
    }

    private object RetrofitConfigurator : f_2.c_2 {
        override fun a(context: Context, retrofitBuilder: Retrofit.Builder) {
            retrofitBuilder.addConverterFactory(ApiConverterFactory.create())
                .build()
        }
    }

    private class OkHttpConfigurator(private val timeoutSeconds: Int,
                                     private val release: Boolean) : f_2.b_2 {
        override fun a(context: Context, okhttpBuilder: OkHttpClient.Builder) {
            // In release builds outside the "inner" channel, Proxy.NO_PROXY bypasses any system
            // proxy. Otherwise null leaves OkHttp's default proxy selection.
            okhttpBuilder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
                .proxy(if (release && CommonHelper.getChannel() != "inner") Proxy.NO_PROXY else null)

            // This runs after the timeouts and proxy are set, on the same builder, so progress
            // tracking is added to the configured client.
            ProgressManager.getInstance().with(okhttpBuilder).build()
        }
    }

    private object RxCacheConfigurator : f_2.d_2 {
        override fun a(context: Context, rxCacheBuilder: l.b_2): Void? {
            // The returned Void is always null.
            rxCacheBuilder.a(true)
            return null
        }
    }



}
