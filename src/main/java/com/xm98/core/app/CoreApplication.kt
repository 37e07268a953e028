/*
 * Sets up app-wide libraries when the app is created: utility helpers, the ARouter router, Timber
 * logging, Fresco image loading with a size-capped disk cache and a memory trimmer, and BlurKit.
 * The companion object holds one lazily created CoreHandle. register stores a MessageCall under an
 * integer index, and send hands a Message to whatever callback is stored there. sendEvent does not
 * use that registry; it passes its code to MessageUtils under MSG_THREE. onTerminate and
 * attachBaseContext do nothing.
 */
package com.xm98.core.app

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Message

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.delegate.AppLifecycles
import com.xm98.core.R
import com.xm98.core.util.MessageUtils

import io.alterac.blurkit.BlurKit
import timber.log.Timber

open class CoreApplication : AppLifecycles {

    override fun onCreate(application: Application) {
        Utils.init(application)
        // 调试包下的路由设置
        if (AppUtils.isAppDebug(application.packageName)) {
            // The log and debug switches are turned on before ARouter.init below, which is the
            // order ARouter expects. Release builds skip both.
            ARouter.openLog()
            ARouter.openDebug()
        }
        // Planted in every build type, unlike the router debug switches above.
        Timber.plant(Timber.DebugTree())
        // 路由
        ARouter.init(application)
        // 图片框架
        initFresco(application)
        // 毛玻璃
        BlurKit.init(application)
    }

    override fun onTerminate(application: Application) {
    }

    override fun attachBaseContext(base: Context) {
    }

    /**
     * 配置Fresco
     *
     * @param app Application
     */
    private fun initFresco(app: Application) {
        // Fresco 低内存处理
        val registry: NoOpMemoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
        // The same registry object is handed to the pipeline config below through
        // setMemoryTrimmableRegistry.
        registry.registerMemoryTrimmable(ImageMemoryTrimmer)

        // The disk cache lives in a folder named after the app_name string inside the external
        // cache directory, capped at 50 * 1024 * 1024 = 52,428,800 bytes. RGB_565 stores 2 bytes
        // per pixel instead of 4 and drops alpha, so a 1000x1000 bitmap takes about 2 MB instead
        // of 4 MB.
        val config = ImagePipelineConfig.newBuilder(app)
            .setMainDiskCacheConfig(
                DiskCacheConfig.newBuilder(app)
                    .setBaseDirectoryPath(app.externalCacheDir)
                    .setBaseDirectoryName(app.getString(R.string.app_name))
                    .setMaxCacheSize(50L * 1024 * 1024)
                    .build()
            )
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setDownsampleEnabled(true)
            .setResizeAndRotateEnabledForNetwork(true)
            .setMemoryTrimmableRegistry(registry)
            .build()
        // Fresco must be initialized before any Drawee view loads an image, so this runs inside
        // onCreate.
        Fresco.initialize(app, config)
    }

    private object ImageMemoryTrimmer : MemoryTrimmable {
        override fun trim(trimType: MemoryTrimType?) {
            // The !! throws if a null trim type arrives. Types are matched by ratio value rather
            // than by identity, so any type with the same ratio as one of these three also clears
            // the caches.
            val suggestedTrimRatio: Double = trimType!!.suggestedTrimRatio
            if (MemoryTrimType.OnCloseToDalvikHeapLimit.suggestedTrimRatio == suggestedTrimRatio
                || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.suggestedTrimRatio == suggestedTrimRatio
                || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.suggestedTrimRatio == suggestedTrimRatio
            ) {
                // Only the in-memory caches are cleared; files in the disk cache configured above
                // stay.
                ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
            }
        }
    }

    companion object {

        //----------------------------------------------------Handler-------------------------------------------//
        const val MSG_NONE = -1
        const val MSG_ZERO = 0
        const val MSG_ONE = 1
        const val MSG_TWO = 2

        const val MSG_THREE = 3

        const val MSG_FOUR = 4

        const val MSG_FIVE = 5

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to register or send
         * still share a single CoreHandle.
         */
        private val handleLazy = lazy(HandleFactory)

        private object HandleFactory : Function0<CoreHandle> {
            override fun invoke() = CoreHandle()
        }

        /**
         * A second register call with the same index replaces the earlier callback.
         */
        fun register(index: Int, call: MessageCall) {
            getAppHandler().register(index, call)
        }

        @JvmStatic
        fun send(index: Int, msg: Message) {
            getAppHandler().dispatch(index, msg)
        }

        @JvmStatic
        fun sendEvent(code: Int) {
            // The event code goes out as the message object under MSG_THREE. The CoreHandle
            // registry is not involved.
            MessageUtils.sendMessageWithObject(MSG_THREE, code)
        }

        private fun getAppHandler(): CoreHandle {
            return handleLazy.value
        }

    }

}
