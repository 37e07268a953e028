/*
 * Shows a list of hobbies with a tag-cloud header and passes hobby taps to the hosting
 * MyStellarActivity. begin turns off pull-to-refresh and load-more, so the list never asks for
 * more data by itself. showTags works in two modes keyed on whether the header exists yet. The
 * first call inflates the header, builds a StellarTagAdapter and attaches both. Each later call
 * only pushes new tags into that adapter and re-attaches the same header view.
 */
package com.xm98.mine.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.core.base.kt.BaseKtListFragment
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding
import com.xm98.mine.R
import com.xm98.mine.contract.StellarHomeContract
import com.xm98.mine.component.MyStellarHomeComponent
import com.xm98.mine.di.module.MyStellarHomeModule
import com.xm98.mine.presenter.MyStellarHomePresenter
import com.xm98.mine.ui.activity.MyStellarActivity
import com.xm98.mine.ui.adapter.MyStellarHomeAdapter
import com.xm98.mine.ui.adapter.StellarTagAdapter
import com.xm98.mine.widget.tagcloud.TagCloudView

class MyStellarHomeFragment :
    BaseKtListFragment<StellarHomeInfo.Hobby, MyStellarHomePresenter>(),
    StellarHomeContract.StellarHomeView<StellarHomeInfo.Hobby> {

    /**
     * Null until the first showTags call. showTags checks this null to decide between building the
     * header and re-attaching it.
     */
    private var mHeader: View? = null

    private var mTagView: TagCloudView? = null

    private var mStellarAdapter: StellarTagAdapter? = null

    /**
     * 标签展示
     */
    lateinit var tag: List<StellarHomeInfo.Tag>

    /**
     * The view is inflated with no parent so it can later be handed to the list adapter as a
     * header. mTagView stays null if the layout lacks that id.
     */
    private fun initHeader() {
        mHeader = layoutInflater.inflate(R.layout.user_recycle_header_my_stellar_home, null)
        mTagView = mHeader?.findViewById(R.id.user_tcv_my_stellar_home)
    }

    /**
     * This reads a lateinit field, so it throws before the first showTags call. After that it
     * returns the list given on that first call.
     */
    fun getStellarList(): List<StellarHomeInfo.Tag> = tag

    override fun begin() {
        setRefreshFinished(false)
        setRefreshEnabled(false)
        setLoadMoreFinished(false)
        // The host is cast to MyStellarActivity, so a tap throws a ClassCastException if the
        // fragment sits in any other activity.
        mAdapter.setOnItemClickListener { _, _, i ->
            val data = mAdapter.data[i]
            val info = data as StellarHomeInfo.Hobby
            (activity as MyStellarActivity).onHobbyClick(info)
        }
    }

    /** A planet with nothing on it: the list stays empty and shows its empty page. */
    override fun showEmpty() = Unit

    override fun showTags(tags: List<StellarHomeInfo.Tag>) {
        mHeader.let {
            if (it == null) {
                initHeader()
                this.tag = tags
                mStellarAdapter = StellarTagAdapter(tags)
                mTagView?.adapter = mStellarAdapter
                mAdapter.addHeaderView(mHeader)
            } else {
                // Later calls reuse the same header and tag view and only swap the tags in the
                // existing adapter.
                mStellarAdapter?.updateTags(tags)
                // detach the header from its old parent before re-adding it
                if (mHeader!!.parent != null) {
                    (mHeader!!.parent as ViewGroup).removeView(mHeader)
                }
                // Removing before adding keeps the one header view from being registered twice.
                mAdapter.removeHeaderView(mHeader)
                mAdapter.addHeaderView(mHeader)
            }
        }
    }

    /**
     * Rows are drawn by MyStellarHomeAdapter over the same Hobby items that begin's click handler
     * reads.
     */
    override fun generateAdapter(): BaseQuickAdapter<StellarHomeInfo.Hobby, ViewHolder> = MyStellarHomeAdapter()

    fun isParentVisible() {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        MyStellarHomeComponent.builder().appComponent(appComponent)
            .myStellarHomeModule(MyStellarHomeModule(this))
            .build().inject(this)
    }

    override fun setupEmptyView(emptyView: EmptyView) {
        // The page shows its description, image, retry label and top margin whenever the list has
        // no rows.
        emptyView.setDescriptionText("没有相关数据哦~").setImageTopMargin(100f).setImageResource(R.mipmap.common_ic_empty_data)
            .setRetryText("重试")
    }

    companion object {
        fun newInstance(): MyStellarHomeFragment {
            return MyStellarHomeFragment()
        }
    }

}
