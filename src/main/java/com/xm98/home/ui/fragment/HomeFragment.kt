package com.xm98.home.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jess.arms.di.component.AppComponent
import androidx.viewbinding.ViewBinding
import com.xm98.common.service.AccountService
import com.xm98.common.service.intent.IntentHandler
import com.xm98.core.base.kt.BaseKtFragment
import com.xm98.home.comment.dialog.FilterDialog
import com.xm98.home.contract.HomeContract
import com.xm98.home.databinding.HomeLayoutBinding
import com.xm98.home.di.DaggerHomeComponent
import com.xm98.home.di2.ApiModule
import com.xm98.home.presenter.HomePresenter
import com.xm98.home.provider.HomeModuleService

/**
 * 首页“声潮”：推荐 / 关注 两个作品流，右上角按性别筛选
 */
class HomeFragment : BaseKtFragment<HomePresenter>(), HomeContract.HomeView, IntentHandler {

    private lateinit var homeBinding: HomeLayoutBinding

    private val titles = arrayOf("推荐", "关注")

    /** The pages the pager shows: made here, or, after the system restored the screen, the restored ones. */
    private val pages: MutableList<HomeWorksListFragment> =
        mutableListOf(HomeWorksListFragment.newInstance(HomeWorksListFragment.TYPE_RECOMMEND), WorksFocusedFragment())

    /** The main screen showing this (a new one, or one the system rebuilt) is the latest: a second tap on 声潮 refreshes here. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (AccountService.moduleService as? HomeModuleService)?.fragment = this
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(ApiModule(this))
            .build()
            .inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewBinding? =
        HomeLayoutBinding.inflate(inflater!!, container, false).also { homeBinding = it }

    override fun initData(savedInstanceState: Bundle?) {
        homeBinding.homeVpContent.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment = pages[position]

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { pages[position] = it as HomeWorksListFragment }

            override fun getCount(): Int = pages.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        homeBinding.homeVpContent.currentItem = openPage
        homeBinding.homeStlMenu.setViewPager(homeBinding.homeVpContent)
        homeBinding.homeIvCategory.setOnClickListener {
            FilterDialog(requireContext()).showWithListener(object : FilterDialog.OnFilterSelectListener {
                override fun onFilterSelected(dialog: Dialog, filter: String) {
                    pages.forEach { it.filterGender(filter) }
                }
            })
        }
    }

    /** The page the main screen's intent asked for ("sub_tab"). */
    private var openPage = 0

    /**
     * The main screen's intent: "sub_tab" picks 推荐 (0) or 关注 (1), "works_id" (a shared link, the work just
     * published) is the work that page opens at.
     */
    override fun handleIntent(bundle: Intent) {
        val page = bundle.getIntExtra("sub_tab", -1)
        if (page in pages.indices) openPage = page else if (view != null) openPage = homeBinding.homeVpContent.currentItem
        bundle.getStringExtra("works_id")?.let { pages[openPage].openAtWorks(it) }
        if (view != null) homeBinding.homeVpContent.currentItem = openPage
    }

    /**
     * 再次点击首页 tab：刷新当前作品流
     */
    fun refreshPage() {
        if (isAdded) pages[homeBinding.homeVpContent.currentItem].refreshData()
    }

    /** The comment dialog's "@" pickers come here from the main screen; the feed showing the dialog takes the result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pages.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
