/*
 * Lists users for the profile whose id comes in through the route's user_id, on top of the shared
 * list activity, with PerfectMateListAdapter showing the rows. ARouter fills userId in initData
 * before base setup runs. getKeyword then hands userId to the list contract. Tapping a row opens
 * the perfect-mate screen for that profile id and the tapped user's id.
 */
package com.xm98.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.common.bean.User
import com.xm98.common.router.RouterManager
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.mine.R
import com.xm98.mine.component.PerfectMateListComponentImpl
import com.xm98.mine.contract.UserListContract
import com.xm98.mine.di.module.PerfectMateListModule
import com.xm98.mine.presenter.PerfectMateListPresenter
import com.xm98.mine.ui.adapter.PerfectMateListAdapter
import com.jess.arms.di.component.AppComponent
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/perfect_mate_list")
class PerfectMateListActivity : BaseKtListActivity<User, PerfectMateListPresenter>(), UserListContract.UserListView<User> {

    @JvmField
    @Autowired(name = "user_id", desc = "用户id")
    var userId = ""

    override fun getKeyword(): String {
        return userId
    }

    override fun begin() {
        // Scroll paging is off, so only the first load's data is shown.
        setLoadMoreEnabled(false)
        // The position indexes adapter.data; the screen's userId is passed together with the
        // tapped row's user_id.
        adapter.setOnItemClickListener { _, _, position ->
            RouterManager.getInstance().walletNavigator.openPerfectMate(userId, adapter.data[position].user_id)
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<User, ViewHolder> = PerfectMateListAdapter()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module bound to this view, then injects the presenter.
        PerfectMateListComponentImpl.newBuilder().appComponent(appComponent).perfectMateListModule(PerfectMateListModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must come before super.initData so userId is set before the base class starts its setup.
        ARouter.getInstance().inject(this)
        super.initData(savedInstanceState)
    }

    override fun bindEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("还没有相关数据哦~").setImageResource(R.mipmap.ic_launcher).setRetryText("重试")
    }

}
