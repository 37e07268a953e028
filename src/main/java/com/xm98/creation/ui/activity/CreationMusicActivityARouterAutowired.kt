/*
 * Fills a CreationMusicActivity from its launching intent: it fetches the router's
 * SerializationService, then parses the JSON string extra "fashionable_music_item" into a
 * MusicInfo stored as mPreviousMusicInfo.
 */
package com.xm98.creation.ui.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.xm98.common.bean.MusicInfo

class `CreationMusicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreationMusicActivity
        // With no SerializationService found, the ?. call yields null, so mPreviousMusicInfo is
        // set to null.
        substitute.mPreviousMusicInfo = serializationService?.parseObject(substitute.intent.getStringExtra("fashionable_music_item"),
            object : TypeWrapper<MusicInfo>() {}.type)
    }
}
