/*
 * Shows a single works item in the pager-style works list inherited from WorksBaseFragment.
 * newInstance packs four string arguments into a Bundle, and onCreate reads them back.
 * setupFragmentComponent injects the presenter through Dagger before the first load calls
 * loadData(true). Refresh and load-more are switched off, so the list holds only what that load
 * returns. A non-empty comment id makes onInvisible replay a comment click on the current item,
 * and both the back button and deleting the item close the host activity.
 */
package com.xm98.home.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.di.provider.DownloadModule
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.EmptyView
import com.xm98.core.util.setSingleClick
import com.xm98.home.R
import com.xm98.home.contract.WorksItemContract
import com.xm98.home.di.DaggerSingleWorksComponent
import com.xm98.home.di2.SingleWorksModule
import com.xm98.home.presenter.SingleWorksPresenter
import com.xm98.home.ui.adapter.SingleWorksAdapter
import com.xm98.home.ui.adapter.WorksAdapter
import kotlinx.android.synthetic.main.home_fragment_works_single.*

/**
 * 单条作品页面
 */
class SingleWorksFragment : WorksBaseFragment<WorksItemContract.WorksItemModel, WorksItemContract.WorksItemView, SingleWorksPresenter>(), WorksItemContract.WorksItemView {

    /*评论列表的id，如果有，就跳转展开评论列表*/
    override var commentId: String? = ""
    override var topId: String? = ""
    // Filled from ARG_USN_ID in onCreate and returned by getWorksTitle, where null becomes an
    // empty string.
    var usnId: String? = ""

    //作品从哪里点进去的
    var mFrom: String? = null

    override fun getWorksTitle(): String {
        return usnId ?: ""
    }

    override fun onInvisible() {
        super.onInvisible()
        // Runs only when a comment id came in the arguments, and opens the comment list of the
        // current item by replaying a click on its comment view. pagerHelper must be non-null
        // here, or the !! throws.
        if (!TextUtils.isEmpty(commentId)) {
            val adapter = getWorksAdapter()
            onItemChildClick(
                adapter,
                getWorksAdapter().getViewByPosition(main_rv_home_works, pagerHelper?.currentPosition!!, R.id.home_works_item_comment),
                pagerHelper?.currentPosition!!
            )
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Layout refresh, layout load-more and adapter load-more are all disabled, so the single
        // loadData(true) from onFistLoad is the only source of items.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        getWorksAdapter().setEnableLoadMore(false)
        home_iv_works_single_item_top_back.setSingleClick {
            // A BaseActivity host closes through its own killMyself; any other host is finished
            // and Navigator then opens main.
            when (activity) {
                is BaseActivity<*, *> -> {
                    (activity as BaseActivity<*, *>).killMyself()
                }
                else -> {
                    activity?.finish()
                    Navigator.getInstance().toMain()
                }
            }

        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSingleWorksComponent
            .builder()
            .appComponent(appComponent)
            .commonModule(DownloadModule(this))
            .singleWorksModule(SingleWorksModule(this))
            .build().inject(this)
    }

    override fun onFistLoad() {
        super.onFistLoad()
        loadData(true)
    }

    override fun getFrom(): String {
        return mFrom ?: ""
    }

    override fun setupEmptyView() {
        // Shown by the adapter when the loaded list has no items: a 100-size image with a grey
        // caption.
        val emptyView = EmptyView(context)
        emptyView.setImageResource(R.mipmap.common_ic_empty_works)
        emptyView.setDescriptionText("还没有作品呢")
        emptyView.setImageSize(100f, 100)
        emptyView.setDescriptionColor(Color.parseColor("#ff9a9a9a"))
        getWorksAdapter().setEmptyView(emptyView)
    }

    override fun deleteCurrentItem() {
        super.deleteCurrentItem()
        // The base removes the item first, then whatever now sits at the current position is
        // played with false as the second argument. The host activity is finished even when
        // pagerHelper is null.
        pagerHelper?.let {
            playWorks(it.currentPosition, false)
        }
        activity?.finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.onItemChildClick(adapter, view, position)
    }

    override fun generateAdapter(): WorksAdapter {
        // Built with the player held by the base fragment and the item layout from
        // getAdapterItemId.
        return SingleWorksAdapter(player, getAdapterItemId())
    }

    override fun getFragmentLayoutId(): Int = R.layout.home_fragment_works_single

    override fun getAdapterItemId(): Int = R.layout.main_home_user_works_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys absent from the Bundle leave null in these fields, replacing the empty-string
        // defaults. TextUtils.isEmpty still treats a null commentId as empty, and getFrom and
        // getWorksTitle map null to an empty string.
        arguments?.let {
            usnId = it.getString(ARG_USN_ID)
            commentId = it.getString(ARG_COMMENT_IDS)
            topId = it.getString(ARG_TOP_ID)
            mFrom = it.getString(ARG_FROM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        private const val ARG_USN_ID = "usnId"
        private const val ARG_COMMENT_IDS = "commentIds"
        private const val ARG_TOP_ID = "topId"
        private const val ARG_FROM = "from"
        /**
         * Only from must be non-null; usnId, commentIds and topId may each be null and are stored
         * as null under their keys.
         */
        fun newInstance(usnId: String?, commentIds: String?, topId: String?, from: String): SingleWorksFragment {
            val fragment = SingleWorksFragment()
            val args = Bundle()
            args.putString(ARG_USN_ID, usnId)
            args.putString(ARG_COMMENT_IDS, commentIds)
            args.putString(ARG_TOP_ID, topId)
            args.putString(ARG_FROM, from)
            fragment.arguments = args
            return fragment
        }
    }
}
