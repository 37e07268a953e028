/*
 * Contract for the main screen's MVP pair. The View selects and reports console tabs and receives
 * patch and version results. The Model exposes banners per tab, the customer-service user and
 * patch info as Observables that MainPresenter subscribes to.
 */
package com.xm98.dolphin.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.common.bean.Banner
import com.xm98.common.bean.Patch
import com.xm98.common.bean.VersionBean
import io.reactivex.Observable

interface MainContract {
    interface View : IView {

        /**
         * 选中对应console的tab
         */
        fun selectTab(consoleTab: Int)

        /**
         * 当前加载的tab
         */
        fun currentTab(): Int

        /**
         * show patch update dialog
         */
        fun showPatch(patch: Patch)

        fun showVersion(versionBean: VersionBean)

    }

    interface Model : IModel {

        fun getBanners(tab: Int): Observable<List<Banner>>

        fun getCustomerUser(): Observable<String>

        fun getPatch(versionCode: String): Observable<Patch>
    }
}
