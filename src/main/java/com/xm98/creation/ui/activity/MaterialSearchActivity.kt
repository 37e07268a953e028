/*
 * Runs a material search screen. On start it asks the presenter for creation tabs and keeps the
 * tab bar hidden. showVoiceTabs stores the returned list, prepends an "all" tab with id -1, and
 * builds a ViewPager with one MaterialSearchFragment per tab id. A non-empty search stores the
 * query in the presenter, sends it to the current page if that page implements StringCallback,
 * tracks the click, and reveals the tabs and pager; closing the search hides them again. The
 * adapter and selectTab both index voiceTabs, so page positions match list positions.
 */
package com.xm98.creation.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.flyco.tablayout.SlidingTabLayout
import com.jess.arms.di.component.AppComponent
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.VoiceTab
import com.xm98.common.ui.view.SearchLayout
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.kt.BaseKtActivity
import com.xm98.core.util.getContextColor
import com.xm98.core.util.getFragment
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import com.xm98.creation.bean.WorksSearchVo
import com.xm98.creation.contract.VoiceTabListContract
import com.xm98.creation.di.component.DaggerMaterialSearchComponent
import com.xm98.creation.di.factory.MaterialSearchModule
import com.xm98.creation.listener.StringCallback
import com.xm98.creation.presenter.MaterialSearchPresenter
import com.xm98.creation.ui.fragment.MaterialSearchFragment
import kotlinx.android.synthetic.main.creation_activity_material_search.*

@Route(path = "/creation/material_search", name = "作品素材搜索")
class MaterialSearchActivity : BaseKtActivity<MaterialSearchPresenter>(), VoiceTabListContract.VoiceTabListView<WorksSearchVo>  {

    // Null until showVoiceTabs runs, so until then the adapter reports zero pages and selectTab
    // does nothing.
    private var voiceTabs: List<VoiceTab>? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        setWindowBackgroundColor(getContextColor(R.color.black_12111f))
        return R.layout.creation_activity_material_search
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialSearchComponent
            .builder()
            .appComponent(appComponent)
            .materialSearchModule(MaterialSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Tabs stay hidden and the pager disabled until the first non-empty search shows them.
        mPresenter?.getCreationTab()
        setTabsVisible(false)
    }

    override fun getVoiceTabName(): String? {
        return mPresenter?.searchContent
    }

    // Hides the soft keyboard opened in setupSearchViews before the activity closes.
    override fun finish() {
        KeyboardUtils.hideSoftInput(searchLayout.etSearch)
        super.finish()
    }

    // The loop never stops early, so if ids repeat the last matching index wins; for example, id
    // -1 selects index 0, the prepended "all" tab.
    override fun selectTab(id: Int) {
        voiceTabs?.forEachIndexed { index, voiceTab ->
            if (voiceTab.id == id) { search_viewPager.currentItem = index }
        }
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().withNavigationBarEnabled(false)
    }

    override fun setTabsVisible(visible: Boolean) {
        tabBar.setVisible(visible)
        search_viewPager.isEnabled = visible
    }

    override fun showVoiceTabs(infos: List<VoiceTab>) {
        // The field refers to the same list object, so the prepend below is also seen through
        // voiceTabs. A list that is not an ArrayList gets no "all" tab.
        this.voiceTabs = infos
        // Prepend the "all" tab when the list can be modified
        (infos as? ArrayList<VoiceTab>)?.add(0, VoiceTab().apply {
            this.name = "全部"
            this.id = -1
        })
        setupSearchViews()
    }

    private fun setupSearchViews() {

        search_viewPager.adapter = object :
                FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment {
                // Reuses the fragment already attached at this position, otherwise creates one for
                // that tab's id; the !! throws if no tab exists at the position.
                return getFragment(position) ?: MaterialSearchFragment.newInstance(getVoiceTab()?.get(position)?.id!!)
            }

            override fun getCount(): Int {
                return getVoiceTab()?.size ?: 0
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return getVoiceTab()?.get(position)?.name
            }
        }

        tabBar.setViewPager(search_viewPager)
        searchLayout.setSearchListener(object : SearchLayout.SearchListener {
            override fun onBack() {
                onBackPressed()
            }

            override fun onClose() {
                search_viewPager.setVisible(false)
                setTabsVisible(false)
            }

            override fun onSearch(value: String) {

                // Empty input is ignored, leaving the pager and tabs as they were.
                if (!TextUtils.isEmpty(value)) {

                    // The query is stored before the page is notified, so getVoiceTabName already
                    // returns it; pages other than the current one are not told here.
                    mPresenter?.searchContent = value
                    (getFragment(search_viewPager.currentItem) as? StringCallback)?.onResult(value)

                    SensorsEventTracker.getInstance().trackSoundSearchClick(value)

                    setTabsVisible(true)
                    search_viewPager.setVisible(true)
                }
            }
        })
        handler.postDelayed({
            KeyboardUtils.showSoftInput(searchLayout.etSearch)
        },100)
    }

    private fun getFragment(position: Int): Fragment? {
        return search_viewPager.getFragment(supportFragmentManager, position)
    }

    fun getVoiceTab(): List<VoiceTab>? {
        return voiceTabs
    }

    fun setVoiceTab(voiceTab: List<VoiceTab>?) {
        this.voiceTabs = voiceTab
    }
}
