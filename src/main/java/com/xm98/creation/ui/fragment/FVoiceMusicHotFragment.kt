/*
 * Shows a strip of hot music tabs above a ViewPager with one music list page per tab. initData
 * first links the tab strip and pager, then asks the presenter for tabs. showMusicTabs handles the
 * reply in one of two ways. With no tabs, it leaves only the empty view visible. Otherwise it
 * fills the strip and builds the pager pages. Dagger injects the presenter, and the module
 * receives this fragment.
 */
package com.xm98.creation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jess.arms.di.component.AppComponent
import com.xm98.common.adapter.FragmentListPagerAdapter
import com.xm98.core.base.kt.BaseKtFragment
import com.xm98.core.pager.EmptyPageChangeListener
import com.xm98.creation.R
import com.xm98.creation.bean.FVoiceMusicTab
import com.xm98.creation.contract.FVoiceMusicTabContract
import com.xm98.creation.di.component.DaggerFVoiceMusicHotComponent
import com.xm98.creation.di.factory.VoiceMusicHotModule
import com.xm98.creation.presenter.FVoiceMusicHotPresenter
import com.xm98.creation.ui.view.FVoiceMusicTabView
import kotlinx.android.synthetic.main.fvoice_fragment_music_hot.*

class FVoiceMusicHotFragment : BaseKtFragment<FVoiceMusicHotPresenter>(), FVoiceMusicTabContract.FVoiceMusicTabView2 {

    companion object {

        fun newInstance(): FVoiceMusicHotFragment {
            val fragment = FVoiceMusicHotFragment()
            return fragment
        }

    }

    // The two listeners sync both ways: a tab click moves the pager, and a swipe moves the strip's
    // selected item.
    private fun initLogic() {
        fvoice_fmtv_music_hot.setOnTabChangeListener(object : FVoiceMusicTabView.OnTabChangeListener {
            override fun onTabChanged(position: Int, tab: FVoiceMusicTab) {
                fvoice_vp_music_content.currentItem = position
            }
        })
        fvoice_vp_music_content.addOnPageChangeListener(object : EmptyPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fvoice_fmtv_music_hot.setCurrentItem(position)
            }
        })
    }

    // Pages are built in tab order, so pager position n always matches tab n. They use
    // childFragmentManager because they are nested in this fragment.
    private fun initTab(tabs: List<FVoiceMusicTab>) {
        val fragments = ArrayList<Fragment>()
        tabs.forEach {
            fragments.add(FVoiceMusicListFragment.newInstance(it.id))
        }
        // Keeps two pages alive on each side. For example, with five tabs, sitting on page 2 keeps
        // pages 0 through 4 created.
        fvoice_vp_music_content.offscreenPageLimit = 2
        fvoice_vp_music_content.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
    }

    // The module gets this fragment as its view, which is how the presenter can call showMusicTabs
    // back.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFVoiceMusicHotComponent
                .builder()
                .appComponent(appComponent)
                .voiceMusicHotModule(VoiceMusicHotModule(this))
                .build()
                .inject(this)
    }

    override fun showMusicTabs(tabs: List<FVoiceMusicTab>?) {
        // A null list and an empty list are treated the same.
        if(tabs == null || tabs.isEmpty()){
            // No tabs: show only the empty view
            (rootView as ViewGroup).forEach {
                // This assumes the root is a ViewGroup. Only its direct children are toggled, so
                // the empty view must sit directly under the root.
                it.visibility = if(it.id == R.id.fvoice_ev_music_hot_empty) View.VISIBLE else View.GONE
            }
            return
        }
        fvoice_fmtv_music_hot.setTabData(tabs)
        initTab(tabs)
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fvoice_fragment_music_hot,container,false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initLogic()
        // If no presenter was injected, no tabs are requested and the page stays unfilled.
        mPresenter?.requestMusicTab()
    }
}
