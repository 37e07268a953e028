/*
 * Full-screen pager of a circle's works. The base activity pages the works and asks this class for
 * one fragment per work. The presenter reads the circle id through getWorkCode and reports the
 * circle name through showWork; pages then show that name as their title.
 */
package com.xm98.home.ui.activity

import androidx.fragment.app.Fragment
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.WorksInfoContract
import com.xm98.home.di.DaggerCircleWorksNewComponent
import com.xm98.home.di2.CircleWorksNewModule
import com.xm98.home.presenter.CircleWorksNewPresenter
import com.xm98.home.ui.fragment.CircleNewWorksFragment

/**
 * 圈子作品（整页滑动），每页顶部显示圈子名
 */
class CircleWorksNewActivity : WorksBaseListActivity<CircleWorksNewPresenter>(), WorksInfoContract.WorksInfoView {

    private var circleName = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCircleWorksNewComponent.builder()
            .appComponent(appComponent)
            .circleWorksNewModule(CircleWorksNewModule(this))
            .build()
            .inject(this)
    }

    override fun getWorkCode(): String = intent.getStringExtra("circleId") ?: ""

    /**
     * Only fragments created after this call get the name; pages built earlier keep the previous
     * value, which starts out empty.
     */
    override fun showWork(name: String) {
        circleName = name
    }

    override fun createWorksFragment(works: WorksEntity, position: Int): Fragment =
        CircleNewWorksFragment.newInstance(works, position, "圈子", circleName)
}
