/*
 * Supplies the followed-users variant of the home works list, with a fixed from-label and
 * TYPE_FOCUSED as its list type. It injects itself through a DaggerHomeWorksComponent whose
 * download and list modules are both bound to this fragment.
 */
package com.xm98.home.ui.fragment

import com.jess.arms.di.component.AppComponent
import com.xm98.common.di.provider.DownloadModule
import com.xm98.home.di.DaggerHomeWorksComponent
import com.xm98.home.di2.WorksListFragmentModule

/**
 * 首页作品流（关注）：关注的人发布的作品
 */
class WorksFocusedFragment : HomeWorksListFragment() {

    override fun getFrom(): String = "关注"

    override fun getType(): String = TYPE_FOCUSED

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeWorksComponent.builder()
            .appComponent(appComponent)
            .commonModule(DownloadModule(this))
            .worksListModule(WorksListFragmentModule(this))
            .build()
            .inject(this)
    }
}
