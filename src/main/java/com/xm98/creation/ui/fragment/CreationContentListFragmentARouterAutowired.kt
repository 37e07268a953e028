/*
 * Fills a CreationContentListFragment from its arguments bundle: typeId from "type" and hasBgm
 * from "param", each keeping its current value when absent, and musicInfo from the parcelable
 * "action". With no bundle, nothing changes.
 */
package com.xm98.creation.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreationContentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreationContentListFragment
        val arguments = substitute.arguments ?: return
        substitute.typeId = arguments.getInt("type", substitute.typeId)
        substitute.hasBgm = arguments.getBoolean("param", substitute.hasBgm)
        substitute.musicInfo = arguments.getParcelable("action")
    }
}
