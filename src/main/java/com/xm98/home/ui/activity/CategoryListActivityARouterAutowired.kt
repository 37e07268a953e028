/*
 * Copies the launching intent's "circle_id" and "param" string extras into a
 * CategoryListActivity's mCircleId and mFrom. The activity's ARouter.inject call runs it.
 */
package com.xm98.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CategoryListActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException.
    val substitute = target as CategoryListActivity

    // 注入所有字段
    substitute.mCircleId = substitute.intent.getStringExtra("circle_id")
    substitute.mFrom = substitute.intent.getStringExtra("param")
  }
}
