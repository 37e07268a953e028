/*
 * Runs a music search screen: a search bar inflated into the status container forwards each
 * keystroke to the presenter, and the keyboard's search action asks the presenter to search, with
 * results shown in the inherited list. Playback highlighting goes through the "PLAY_MUSIC_CHANGED"
 * event. Item clicks post it, and playSelectItem receives it, records the item with the presenter
 * and marks its row. Intent extras read in beginBeforeRequest fill isLocal, mState and the
 * displaying music, which the adapter and begin then use. Removing or adding an item refreshes its
 * row and posts a tagged event carrying the item.
 */
package com.xm98.roommusic.ui.activity

import io.reactivex.Observable
import com.xm98.roommusic.bean.MusicCategoryBean
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.xm98.common.service.AccountService
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewConfig
import com.xm98.core.base.ViewHolder
import com.xm98.core.base.kt.BaseKtListActivity
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.removeItem
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.contract.SearchContract
import com.xm98.roommusic.di.component.DaggerMusicSearchActivityComponent
import com.xm98.roommusic.di.module.MusicSearchModule
import com.xm98.roommusic.presenter.MusicItemListener
import com.xm98.roommusic.presenter.MusicSearchPresenter
import com.xm98.roommusic.ui.adapter.MusicListAdapter
import com.xm98.roommusic.ui.adapter.indexOf
import com.xm98.roommusic.ui.adapter.notifyItemChanged
import com.xm98.roommusic.ui.adapter.remove

import kotlinx.android.synthetic.main.music_inflate_search_bar.*

import org.simple.eventbus.Subscriber

@Route(path = "/music/search")
class MusicSearchActivity : BaseKtListActivity<MusicBean, MusicSearchPresenter>(), SearchContract.SearchView<MusicBean> {

    /**
     * Comes from the "isLocal" extra and defaults to true; generateAdapter passes its negation to
     * MusicListAdapter.
     */
    var isLocal : Boolean = true
    /**
     * Comes from the "playState" extra and defaults to 0; begin applies it only when the presenter
     * has a displaying music.
     */
    var mState : Int = 0
    /**
     * Relies on generateAdapter having produced a MusicListAdapter, or the cast throws on first
     * use.
     */
    private val musicAdapter: MusicListAdapter by lazy { mAdapter as MusicListAdapter }

    /**
     * Adapter positions exclude headers, so the header count is added to get the layout position;
     * returns null when that row is not laid out.
     */
    private fun findAdapterView(position: Int): View?{
        return (mRecyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position + musicAdapter.headerLayoutCount)
    }

    /**
     * Refreshes the removed item's row and clears the play state only if that item sits at the
     * adapter's playing position.
     */
    private fun clearPlayStateWhenDelete(bean: MusicBean) {

        musicAdapter.notifyItemChanged(bean)
        if(musicAdapter.indexOf(bean) == musicAdapter.getPlayingPosition())
            musicAdapter.clearPlayState()
    }

    override fun begin() {
        // Restores highlighting for the music passed in by the intent; nothing is set when the
        // presenter has none.
        mPresenter?.getDisplayingMusic()?.let { 
            musicAdapter.setPlayingItem(null, it)
            musicAdapter.setPlayState(mState)
        }

        // Override Base Status bar
        setStatusVisible(false)
        // Index 0 puts a plain view of status-bar height, carrying the base status bar id, above
        // the search bar added at index 1.
        statusContainer.addView(View(this).apply { id = R.id.base_status_bar }, 0,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ImmersionBar.getStatusBarHeight(this)))

        val statusView = View.inflate(this, R.layout.music_inflate_search_bar, null)
        statusContainer.addView(statusView,1)

        music_edt_search.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The keyword is forwarded before the length check, so the presenter also sees the
                // empty text when the field is cleared.
                mPresenter?.setKeyWord(s)
                // A blank query empties the list and strips the empty view's children, so the
                // not-found message is not shown for it.
                if (music_edt_search.length() == 0) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    if (mAdapter.emptyView is FrameLayout) {
                        val emptyWrap = mAdapter.emptyView as FrameLayout
                        emptyWrap.removeAllViews()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        // Only the search action is consumed; returning false for any other action leaves the
        // default editor handling.
        music_edt_search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter?.search()
                KeyboardUtils.hideSoftInput(music_edt_search)
                music_edt_search.isFocusable = true
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

    }

    fun cancelOrSearch(view: View) {
        if (mPresenter?.keyIsEmpty() != null) onBackPressed()
    }

    override fun getViewConfig(): ViewConfig
        = super.getViewConfig().withNavigationBarEnabled(false)

    override fun onItemClick(view: View, item: MusicBean) {
        // Selection is not applied here directly; it reaches playSelectItem through the event like
        // any other poster of that tag.
        MessageUtils.postEventWithObject("PLAY_MUSIC_CHANGED", item)
    }

    @Subscriber(tag = "PLAY_MUSIC_CHANGED")
    fun playSelectItem(item: MusicBean) {
        mPresenter?.setDisplayingMusic(item)
        // indexOf gives -1 when the item is not among the current results; then only the
        // presenter's displaying music changes.
        val react = musicAdapter.indexOf(item)
        if(react > -1)
            musicAdapter.setPlayingItem(findAdapterView(react), item)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMusicSearchActivityComponent.builder().appComponent(appComponent).musicSearchModule(MusicSearchModule(this)).build().inject(this)
    }

    /**
     * Needs mPresenter injected before the adapter is generated, since the !! throws on null.
     */
    override fun generateAdapter(): BaseQuickAdapter<MusicBean, ViewHolder> =
        MusicListAdapter(mPresenter!! as MusicItemListener, !isLocal)

    override fun setupEmptyView(emptyView: EmptyView) {
        // Shown when a search returns no results; the other view of the empty layout is hidden.
        emptyView
                .setDescriptionText("还没有找到相关的音乐")
                .setImageTopMargin(100f)
                .setImageResource(R.mipmap.common_ic_empty_musics)
                .setOtherVisible(false)
    }

    /**
     * The event is posted for every removal, but only items flagged isLocal are taken out of this
     * list.
     */
    override fun onMusicRemoved(item: MusicBean) {
        clearPlayStateWhenDelete(item)
        MessageUtils.postEventWithObject("update_local_when_search_delete", item)
        if(item.isLocal)
            removeItem(mAdapter, item)
    }

    override fun addToLocal(item: MusicBean) {
        musicAdapter.notifyItemChanged(item)
        MessageUtils.postEventWithObject("add_hot_music_to_local", item)
    }

    /**
     * The apply block runs the setup as a side effect and the function returns false; the as? cast
     * yields null when the extra is missing or not a MusicBean.
     */
    override fun beginBeforeRequest(): Boolean = false.apply {
        AccountService.addDrawableCallback { setWindowBackground(it) }
        isLocal = intent.getBooleanExtra("isLocal",true)
        mState = intent.getIntExtra("playState",0)
        mPresenter?.setDisplayingMusic(intent.getSerializableExtra("displayingMusic") as? MusicBean)

    }

    // Not used on the search page
    override fun loadCategory(page: Int, classifyId: String?): Observable<MusicCategoryBean>? = null
}
