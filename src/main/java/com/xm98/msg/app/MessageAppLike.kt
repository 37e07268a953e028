/*
 * Sets up the messaging module at startup: a message service and a push handler are registered in
 * every process, while IM, call handling, chat plugins and vendor push settings are set up only in
 * the main process. Incoming calls reach ReceivedCallListener, which pauses background audio and
 * hands the session to CallLauncher. onCreate also installs an HTTP response cache under the app
 * cache directory.
 */
package com.xm98.msg.app

import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.text.TextUtils
import com.blankj.utilcode.util.ProcessUtils
import com.google.gson.Gson
import com.xm98.common.bean.User
import com.xm98.common.service.AccountService
import com.xm98.common.util.MediaPlayerManager
import com.xm98.core.app.CoreApplication
import com.xm98.im.ChatManager
import com.xm98.msg.MessageHandler
import com.xm98.msg.R
import com.xm98.msg.voip.call.CallLauncher
import com.xm98.msg.service.MsgServiceImpl
import com.xm98.msg.ui.plugin.PluginRegistry
import com.xm98.msg.ui.plugin.emoji.EmojiPlugin
import com.xm98.msg.ui.plugin.gift.GiftPlugin
import com.xm98.msg.ui.plugin.photo.PhotoPlugin
import com.xm98.msg.ui.plugin.media.VideoCallPlugin
import com.xm98.msg.ui.plugin.voice.VoicePlugin
import io.rong.calllib.IRongReceivedCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import java.io.File
import java.io.IOException

class MessageAppLike : CoreApplication() {

    companion object {

        /**
         * Keeps the Application so calls can be launched without an activity; one instance is
         * registered in initFresco.
         */
        class ReceivedCallListener(private val application: Application) :
            IRongReceivedCallListener {

            /**
             * Passes true to launchCall, where onReceivedCall passes false; background audio is
             * paused before the launch in both paths.
             */
            override fun onCheckPermission(rongCallSession: RongCallSession) {
                MediaPlayerManager.getInstance().pauseBackgroundAudio(2)
                rongCallSession.run {
                    CallLauncher.launchCall(
                        application,
                        this,
                        true
                    )
                }
            }

            override fun onReceivedCall(rongCallSession: RongCallSession) {
                rongCallSession.run {
                    val extra = extra
                    // Only a non-empty extra is parsed; it is read as User JSON and cached in
                    // ChatManager before the call is launched.
                    if (!TextUtils.isEmpty(extra)) {
                        ChatManager.cacheIMUser(Gson().fromJson(extra, User::class.java))
                    }
                    MediaPlayerManager.getInstance().pauseBackgroundAudio(2)
                    CallLauncher.launchCall(application, this, false)
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {

    }

    private fun initFresco(application: Application) {
        // ChatManager is initialised before its message handler is set and before the call
        // listener and plugins are registered.
        ChatManager.init(application)
        ChatManager.msgHandler = MessageHandler()
        RongCallClient.setReceivedCallListener(ReceivedCallListener(application))
        val plugins = arrayOf(
            // 语音
            VoicePlugin::class.java,
            // 图片
            PhotoPlugin::class.java,
            GiftPlugin::class.java,
            VideoCallPlugin::class.java,
            EmojiPlugin::class.java
        )
        // 注册插件
        for (plugin in plugins) {
            PluginRegistry.register(plugin)
        }
    }

    private fun configurePush(application: Application) {

        // The app id and key for each push channel are read from string resources.
        RongPushClient.setPushConfig(
            PushConfig.Builder().enableHWPush(true)
                .enableMiPush(
                    application.getString(R.string.mi_app_id),
                    application.getString(R.string.mi_app_key)
                )
                .enableMeiZuPush(
                    application.getString(R.string.meizu_app_id),
                    application.getString(R.string.meizu_app_key)
                )
                .enableOppoPush(
                    application.getString(R.string.oppo_app_key),
                    application.getString(R.string.oppo_app_secret)
                )
                .build()
        )
    }

    override fun onCreate(application: Application) {
        AccountService.msgService = MsgServiceImpl()
        // IM, call and push setup run only in the main process, so other processes never register
        // a call listener or the plugins.
        if (ProcessUtils.isMainProcess()) {
            initFresco(application)
            configurePush(application)
        }
        CoreApplication.register(1, PushMessageHandler())
        // 启用 HttpResponseCache
        val file = File(application.cacheDir, "http")
        // 128 * 1024 * 1024 = 134,217,728 bytes.
        val cacheSize: Long = 128 * 1024 * 1024 // 128Mib
        try {
            // If install throws IOException, the trace is printed and startup continues without a
            // response cache.
            HttpResponseCache.install(file, cacheSize)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
