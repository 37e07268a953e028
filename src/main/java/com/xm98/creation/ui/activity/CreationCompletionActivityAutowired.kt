/*
 * Copies the "param" parcelable and the "type" string extras from the launching intent into the
 * activity's fields when ARouter.inject is called from initView.
 */
package com.xm98.creation.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreationCompletionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a CreationCompletionActivity.
        val substitute = target as CreationCompletionActivity
        substitute.mPublishInfo = substitute.intent.getParcelableExtra("param")
        substitute.mTypeName = substitute.intent.getStringExtra("type")
    }
}
