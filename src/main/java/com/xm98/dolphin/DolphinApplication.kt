/*
 * Application entry that, while the base context is attached, calls JLibrary.InitEntry and
 * installs MultiDex, then runs the parent setup in onCreate. PatchResultCallback logs each patch
 * result and, only when the environment service reports debug mode, shows a toast asking the user
 * to restart the process.
 */
package com.xm98.dolphin

import android.content.Context
import androidx.multidex.MultiDex
import com.bun.miitmdid.core.JLibrary
import com.tencent.tinker.lib.service.PatchResult
import com.tinkerpatch.sdk.tinker.callback.ResultCallBack
import com.xm98.common.app.App
import com.xm98.common.service.AccountService
import com.xm98.core.util.ToastHelper
import timber.log.Timber

class DolphinApplication : App() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is in place, and before onCreate.
        JLibrary.InitEntry(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        initTinkerPatch()
    }

    private fun initTinkerPatch() {
    }

    private object PatchResultCallback : ResultCallBack {
        override fun onPatchResult(patchResult: PatchResult) {
            Timber.d("onPatchResult callback here")
            if (AccountService.envService.isDebugMode()) {
                ToastHelper.showToast("请杀掉进程重启以生效(仅在debug模式下提醒)")
            }
        }
    }
}
