/*
 * Copies FvoicePreviewActivity's two routed fields from its launch intent when ARouter injects it.
 */
package com.xm98.creation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FvoicePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if anything other than FvoicePreviewActivity is passed.
        val substitute = target as FvoicePreviewActivity
        substitute.mLyrics = substitute.intent.getStringExtra("creation_pas_lyrics")
        // Passing the field's current value as the default keeps true when the extra is absent.
        substitute.mShowAvatar = substitute.intent.getBooleanExtra("creation_fvoice_show_avatar", substitute.mShowAvatar)
    }
}
