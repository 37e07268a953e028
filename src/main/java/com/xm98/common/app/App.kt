package com.xm98.common.app

import android.content.ComponentCallbacks2
import android.content.Context
import com.bun.miitmdid.core.JLibrary
import com.jess.arms.base.BaseApplication
import com.jess.arms.http.imageloader.glide.GlideArms

open class App : BaseApplication(), com.jess.arms.base.App {

    /**
     * Readiness starts true. Callers can clear it and set it again through isAppReady.
     */
    private var appReady = true

    var isAppReady: Boolean
        get() = appReady
        set(value) {
            appReady = value
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // This runs in attachBaseContext, before onCreate, for every process of the app.
        JLibrary.InitEntry(base)

        // instance is set here so it is available before onCreate runs.
        instance = this
    }


    /**
     * Called when the overall system is running low on memory
     */
    override fun onLowMemory() {
        super.onLowMemory()
        GlideArms.get(this).clearMemory()
    }

    /**
     * Called when the app's memory usage has changed, typically
     * when a running app moves between the foreground and the background
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // When the UI is hidden, the whole image memory cache is dropped. After that, the cache is
        // trimmed for the given level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            GlideArms.get(this).clearMemory()
        }
        GlideArms.get(this).trimMemory(level)
    }

    companion object {

        var instance: App? = null

        @JvmStatic
        fun requireInstance(): App {
            // This throws NullPointerException if called before attachBaseContext.
            return instance!!
        }
    }

}
