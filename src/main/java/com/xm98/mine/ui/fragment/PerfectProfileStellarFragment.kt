package com.xm98.mine.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.mine.component.MyStellarHomeComponent
import com.xm98.mine.contract.StellarHomeContract
import com.xm98.mine.databinding.UserRecycleHeaderPerfectProfileStellarBinding
import com.xm98.mine.di.module.MyStellarHomeModule
import com.xm98.mine.presenter.MyStellarHomePresenter
import com.xm98.mine.ui.activity.PerfectProfileActivity
import com.xm98.mine.ui.adapter.MyStellarHomeAdapter
import com.xm98.mine.ui.adapter.StellarTagAdapter

/**
 * The hobby planet part of "complete my profile": my tags as a cloud, my hobbies below; tapping a
 * hobby opens its tag editor in the host activity. The planet is loaded again (refresh) only after
 * the editor saved tags, so any load after the first means the data changed.
 */
class PerfectProfileStellarFragment : BaseKtListFragment<StellarHomeInfo.Hobby, MyStellarHomePresenter>(),
    StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> {

    private var mHeader: UserRecycleHeaderPerfectProfileStellarBinding? = null

    private var mTagAdapter: StellarTagAdapter? = null

    private var mTags: List<StellarHomeInfo.Tag> = emptyList()

    private var mLoads = 0

    override fun begin() {
        setRefreshEnabled(false)
        setLoadMoreEnabled(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            (activity as? PerfectProfileActivity)?.toEdit(mAdapter.data[position])
        }
    }

    override fun showTags(tags: List<StellarHomeInfo.Tag>) {
        mTags = tags
        val header = mHeader
        if (header == null) {
            mHeader = UserRecycleHeaderPerfectProfileStellarBinding.inflate(layoutInflater).apply {
                mTagAdapter = StellarTagAdapter(tags)
                userTcvMyStellarHome.adapter = mTagAdapter
                mAdapter.addHeaderView(root)
            }
        } else {
            mTagAdapter?.updateTags(tags)
        }
    }

    override fun showEmpty() {
        mTags = emptyList()
        mTagAdapter?.updateTags(mTags)
    }

    override fun onRefreshComplete(data: MutableList<StellarHomeInfo.Hobby>?, success: Boolean) {
        mLoads++
        super.onRefreshComplete(data, success)
    }

    fun isDataChanged(): Boolean = mLoads > 1

    /** My tags, comma separated. */
    fun getUserLabels(): String = mTags.joinToString(",") { it.name }

    /** My hobbies' ids, comma separated. */
    fun getUserStellar(): String = mAdapter.data.joinToString(",") { it.id.toString() }

    override fun generateAdapter(): BaseQuickAdapter<StellarHomeInfo.Hobby, ViewHolder> = MyStellarHomeAdapter()

    override fun setupEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("没有相关数据哦~").setRetryText("重试")
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        MyStellarHomeComponent.builder().appComponent(appComponent)
            .myStellarHomeModule(MyStellarHomeModule(this)).build().inject(this)
    }
}
