/*
 * Full-screen pager of one user's works, built on WorksListActivity. The intent supplies the user
 * id, the works to jump to, the start page under "param" and the user type. Each work becomes a
 * UserWorksNewFragment labelled "个人中心".
 */
package com.xm98.home.ui.activity

import androidx.fragment.app.Fragment
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.WorksEntity
import com.xm98.home.contract.WorksPageContract
import com.xm98.home.di.DaggerUserWorksNewActivityComponent
import com.xm98.home.di2.UserWorksNewActivityModule
import com.xm98.home.presenter.UserWorksNewActivityPresenter
import com.xm98.home.ui.fragment.UserWorksNewFragment

/**
 * 某个用户的作品（整页滑动），打开时定位到指定作品
 */
class UserWorksNewActivity : WorksListActivity<UserWorksNewActivityPresenter>(), WorksPageContract.WorksPageView {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserWorksNewActivityComponent.builder()
            .appComponent(appComponent)
            .userWorksNewActivityModule(UserWorksNewActivityModule(this))
            .build()
            .inject(this)
    }

    override fun getTargetWorksId(): String? = intent.getStringExtra("worksId")

    /**
     * Without the "param" extra, paging starts at page 0.
     */
    override fun getDefaultStartPage(): Int = intent.getIntExtra("param", 0)

    override fun getType(): Int = intent.getIntExtra("works_user_type", 0)

    override fun getWorksId(): String = intent.getStringExtra("user_id_key") ?: ""

    override fun createWorksFragment(works: WorksEntity, position: Int): Fragment =
        UserWorksNewFragment.newInstance(works, position, "个人中心")
}
