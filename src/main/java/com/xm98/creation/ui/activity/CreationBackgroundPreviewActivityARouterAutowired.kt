/*
 * Fills a CreationBackgroundPreviewActivity's fields from its launch intent. position keeps its
 * current value when the extra is missing. infos takes the parcelable list stored under "param",
 * and becomes null if that extra is absent.
 */
package com.xm98.creation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreationBackgroundPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreationBackgroundPreviewActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.infos = substitute.intent.getParcelableArrayListExtra("param")
    }
}
