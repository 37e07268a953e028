/*
 * Fills a PlayAndSingPreviewActivity from its launching intent: mLyrics, mChordJson and mPoints
 * take the string extras "creation_pas_lyrics", "creation_pas_chord_json" and
 * "creation_pas_points". getStringExtra gives null for any extra that is missing.
 */
package com.xm98.creation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlayAndSingPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target isn't that activity.
        val substitute = target as PlayAndSingPreviewActivity
        substitute.mLyrics = substitute.intent.getStringExtra("creation_pas_lyrics")
        substitute.mChordJson = substitute.intent.getStringExtra("creation_pas_chord_json")
        substitute.mPoints = substitute.intent.getStringExtra("creation_pas_points")
    }
}
