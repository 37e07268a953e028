/*
 * Base for full-screen works pagers. A vertical ViewPager2 shows one fragment per work, pulling
 * down refreshes, and reaching the last page asks the presenter for more. Results come back
 * through showWorks and showWorksWithTag. These split into refresh handling (stop the spinner,
 * then replace the data or show the error) and load-more handling (append on success). Subclasses
 * supply the Dagger setup and the fragment for each work.
 */
package com.xm98.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xm98.common.bean.WorksEntity
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.home.R
import com.xm98.home.contract.WorksFragmentContract
import com.xm98.home.databinding.HomeActivityBaseWorksBinding
import com.xm98.home.presenter.WorksListBasePresenter
import com.xm98.home.ui.adapter.BaseWorksAdapter
import com.xm98.home.ui.fragment.WorksBaseNewFragment

/**
 * 整页作品列表：每个作品一页（[WorksBaseNewFragment]），下拉刷新，翻到最后一页加载更多
 */
abstract class WorksBaseListActivity<P : WorksListBasePresenter<*, *>> : BaseKtActivity<P>(),
    WorksFragmentContract.WorksFragmentView {

    /**
     * Nullable view of the base presenter; every call goes through ?. and is skipped when it is
     * null.
     */
    val presenter: P? get() = mPresenter

    var worksAdapter: BaseWorksAdapter? = null

    var viewPager: ViewPager2? = null

    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Set by the pages through bindFragment.
     */
    private var currentFragment: WorksBaseNewFragment? = null

    abstract fun createWorksFragment(works: WorksEntity, position: Int): Fragment

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.home_activity_works_new

    override fun initData(savedInstanceState: Bundle?) {
        // The binding is inflated into the first child of the content view, which is the root of
        // the initView layout, so that layout must be a ViewGroup.
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val binding = HomeActivityBaseWorksBinding.inflate(layoutInflater, root)
        refreshLayout = binding.homeSrWorksLayout.apply { setOnRefreshListener { presenter?.refresh() } }
        worksAdapter = object : BaseWorksAdapter(this) {
            // Pages are built on demand from the adapter's works, which must be set before the
            // pager asks for a page.
            override fun createWorksFragment(position: Int): Fragment =
                this@WorksBaseListActivity.createWorksFragment(works!![position], position)
        }
        viewPager = binding.homeVpWorks.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = worksAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, with 30 works, selecting index 29 triggers load more; with an
                    // empty adapter the target is -1, which no page matches.
                    if (position == (worksAdapter?.itemCount ?: 0) - 1) presenter?.loadMore()
                }
            })
        }
        presenter?.refresh()
    }

    open fun onRefresh(works: List<WorksEntity>?, isSuccess: Boolean, msg: String?) {
        refreshLayout?.finishRefresh(isSuccess)
        // A failed refresh keeps the current works and only shows the message, if there is one.
        if (isSuccess) worksAdapter?.setNewData(works) else msg?.let { showMessage(it) }
    }

    override fun showWorks(list: List<WorksEntity>?, state: Boolean) = onRefresh(list, state, null)

    override fun showWorksWithTag(list: List<WorksEntity>?, state: Boolean, tag: String?) {
        // Any other tag is a refresh result carrying an error message; a failed load more changes
        // nothing.
        if (tag == WorksListBasePresenter.TAG_LOAD_MORE) {
            if (state) worksAdapter?.addData(list)
        } else onRefresh(list, state, tag)
    }

    override fun indexOfWork(works: WorksEntity?): Int = worksAdapter?.indexOfWorks(works) ?: -1

    override fun deleteWork(works: WorksEntity?) {
        worksAdapter?.removeWorks(works)
    }

    override fun refreshWorksList() {
        presenter?.refresh()
    }

    override fun bindFragment(fragment: WorksBaseNewFragment) {
        currentFragment = fragment
    }

    /** The comment dialog's "@" pickers answer here; the works list showing the dialog takes the result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment gets the result, not only the visible page.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
