/*
 * Loads the song categories once the view exists and builds one ViewPager page per tab, each a
 * HotMusicListFragment for that tab's id, sharing this fragment's presenter. The binding is set in
 * onCreateView, so showCategories runs only after it. A failed request still shows the first tab
 * alone.
 */
package com.xm98.roommusic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jess.arms.utils.ArmsUtils
import com.xm98.core.image.DefaultTransform
import com.xm98.roommusic.bean.MusicCategoryBean
import com.xm98.roommusic.databinding.MusicPickListFragmentBinding
import com.xm98.roommusic.model.MusicApi
import com.xm98.roommusic.presenter.MyMusicPresenter
import com.xm98.roommusic.service.MusicState
import com.xm98.roommusic.ui.activity.MyMusicActivity
import io.reactivex.Observable

/** The "hot" tab of the room music page: one song list per category the server names. */
class PickMusicListFragment : Fragment() {

    private var presenter: MyMusicPresenter? = null
    private lateinit var binding: MusicPickListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MusicPickListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // loadCategory returns null when the fragment has no context, and then nothing is
        // requested; a null classify counts as no categories.
        loadCategory(0, null)?.subscribe({ showCategories(it.classify ?: arrayListOf()) }, { showCategories(arrayListOf()) })
    }

    /** The first tab lists all songs; each category gets its own tab after it. */
    private fun showCategories(classify: ArrayList<MusicCategoryBean.Classify>) {
        // The answer can arrive after the fragment is detached, and then childFragmentManager must
        // not be touched.
        if (!isAdded) return
        // The first tab is a new Classify titled "热门" with whatever id a new Classify holds; two
        // server categories give three tabs, positions 0 to 2.
        val tabs = listOf(MusicCategoryBean.Classify().apply { classify_name = "热门" }) + classify
        binding.musicListViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = HotMusicListFragment.newInstance(tabs[position].id, presenter)
            override fun getCount() = tabs.size
            override fun getPageTitle(position: Int): CharSequence? = tabs[position].classify_name
        }
        // The tab strip is bound after the adapter is set, so it reads the adapter's page titles.
        binding.musicListTab.setViewPager(binding.musicListViewPager)
    }

    /**
     * Null when the host is not MyMusicActivity.
     */
    fun getDisplayingMusic(): MusicState? = (activity as? MyMusicActivity)?.getDisplayingMusic()

    fun loadCategory(page: Int, classifyId: String?): Observable<MusicCategoryBean>? {
        val context = context ?: return null
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
            .obtainRetrofitService(MusicApi::class.java)
            .getMusicCategories(page, classifyId)
            .compose(DefaultTransform())
    }

    companion object {
        fun newInstance(tag: String, presenter: MyMusicPresenter?): PickMusicListFragment =
            PickMusicListFragment().also { it.presenter = presenter }
    }
}
