/*
 * Configuration module read by the framework at startup. applyOptions fixes the flavor to "pro"
 * and sets the network base URL. injectAppLifecycle registers the app-level lifecycle and then
 * each feature module's lifecycle. No activity or fragment lifecycle callbacks are added.
 */
package com.xm98.dolphin.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import com.xm98.account.app.AccountApplication
import com.xm98.chatroom.app.ChatRoomAppLifecycle
import com.xm98.common.config.AppConfig
import com.xm98.creation.app.CreationApplication
import com.xm98.home.app.HomeAppLifecycle
import com.xm98.mine.app.MineAppDelegate
import com.xm98.msg.app.MessageAppLike
import com.xm98.roommusic.app.RoomMusicApp

/**
 * 项目初始化的配置
 */
class AppConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // The flavor is set before AppConfig.baseUrl is read in the next step.
        AppConfig.setFlavor("pro")
        // baseUrl is treated as a format string and filled with a single empty argument.
        val baseUrl = String.format(AppConfig.baseUrl, "")
        builder.baseurl(baseUrl)
    }


    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // Added first, so it comes before every feature module lifecycle in the list order.
        lifecycles.add(ApplicationLifecycle())
        // The feature modules' own lifecycles install their services on AccountService.
        lifecycles.add(AccountApplication())
        lifecycles.add(HomeAppLifecycle())
        lifecycles.add(MessageAppLike())
        lifecycles.add(MineAppDelegate())
        lifecycles.add(CreationApplication())
        lifecycles.add(RoomMusicApp())
        lifecycles.add(ChatRoomAppLifecycle())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {

    }
}
