/*
 * Lists, in a single page, the circles of the user named by the "user_id" extra, and opens a
 * circle's works on tap. The base list activity drives UserCirclePresenter, which reads the id and
 * type from this view. An empty result shows the no-circles text.
 */
package com.xm98.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.CircleInfo
import com.xm98.common.router.Navigator
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.home.contract.CircleSearchContract
import com.xm98.home.di.DaggerUserCircleComponent
import com.xm98.home.di2.UserCircleModule
import com.xm98.home.presenter.UserCirclePresenter
import com.xm98.home.ui.adapter.UserCircleAdapter

/**
 * 某个用户加入的圈子（type "1"：已关注的圈子），点击进入圈子
 */
@Route(path = "/home/circle_list")
class UserCircleListActivity : BaseKtListActivity<CircleInfo, UserCirclePresenter>(),
    CircleSearchContract.CircleSearchView<CircleInfo> {

    /**
     * The user id reaches the presenter through the circle id slot; a missing extra becomes empty.
     */
    override fun getCircleId(): String = intent.getStringExtra("user_id") ?: ""

    override fun getType(): String = "1"

    override fun begin() {
        // The presenter answers only page 0, so load more is turned off.
        setLoadMoreEnabled(false)
        adapter.setOnItemClickListener { _, _, position ->
            val circle = adapter.data[position]
            Navigator.getInstance().worksNavigator.openCategoryWorks(circle.id, circle.name)
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<CircleInfo, ViewHolder> = UserCircleAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUserCircleComponent.builder()
            .appComponent(appComponent)
            .userCircleModule(UserCircleModule(this))
            .build()
            .inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("还没有加入圈子哦~")
    }
}
