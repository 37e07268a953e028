/*
 * Runs as fragment lifecycle callbacks that set up the status bar after each fragment view is
 * created. The ViewConfig comes from the fragment itself when it is a ComponentHolder, otherwise
 * from a clone of ViewConfig.instance. The ImmersionBar built from it is stored back on that
 * config.
 */
package com.xm98.common.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.xm98.common.R
import com.xm98.core.base.ComponentHolder
import com.xm98.core.base.ViewConfig

/**
 * 描述: Fragment 沉浸式配置，如果需要单独配置，请先实现 [ComponentHolder]
 */
class ImmersionBarCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
        val viewConfig = if (fragment is ComponentHolder) {
            fragment.viewConfig
        } else {
            ViewConfig.instance.clone()
        }
        applyImmersionBar(fragment, v, viewConfig)
    }

    private fun applyImmersionBar(fragment: Fragment, view: View, w: ViewConfig) {
        val viewById = view.findViewById<View>(R.id.base_status_bar)
        // Fragments whose view has no base_status_bar view get no status bar setup.
        if (viewById != null) {
            val immersionBar = ImmersionBar.with(fragment)
                .statusBarDarkFont(w.navigationBarEnabled, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(viewById)
            // 初始化颜色
            if (w.backgroundColor > 0) {
                immersionBar.statusBarColor(w.backgroundColor)
            } else {
                immersionBar.transparentStatusBar()
            }
            immersionBar.init()
            // Stores the built bar on the config used for this fragment.
            w.immersionBarConfig = immersionBar
        }
    }

}
