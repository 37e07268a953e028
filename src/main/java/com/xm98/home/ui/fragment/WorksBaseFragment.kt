/*
 * Drives a vertically paged works feed. initData wires up the RecyclerView, a PagerScrollHelper
 * whose page selection calls switchWorks, pull-to-refresh and load-more, and then requests the
 * first page. The presenter answers through showWorks, which replaces the list, and appendWorks,
 * which adds a page. Each fragment owns a SoundPlayerManager whose state changes rebind the
 * affected row. switchWorks handles each page change: it stops the old sound, optionally plays and
 * reports the new one, and opens a pending comment list. Results from the share-sheet and comment
 * pickers return through onActivityResult into onWorksPickerResult.
 */
package com.xm98.home.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.utils.ArmsUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xm98.common.bean.Item
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.User
import com.xm98.common.bean.WorksEntity
import com.xm98.common.contract.DownloadContract
import com.xm98.common.dialog.ShareDialog
import com.xm98.common.router.RouterManager
import com.xm98.core.base.kt.BaseKtFragment
import com.xm98.home.R
import com.xm98.home.comment.dialog.CommentDialog
import com.xm98.home.contract.WorksBaseContract
import com.xm98.home.other.SoundPlayerManager
import com.xm98.home.other.WorksShare
import com.xm98.home.presenter.WorksPresenter
import com.xm98.home.ui.adapter.WorksAdapter
import com.xm98.home.ui.widget.pager.PagerItemSelectedListener
import com.xm98.home.ui.widget.pager.PagerLayoutManager
import com.xm98.home.ui.widget.pager.PagerScrollHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * 整页滑动的作品列表：下拉刷新、滑到底加载更多，选中一页即播放该作品，页内点赞/关注/评论/分享
 */
abstract class WorksBaseFragment<M : WorksBaseContract.WorksBaseModel, V : WorksBaseContract.WorksBaseView, P : WorksPresenter<M, V>> :
    BaseKtFragment<P>(), WorksBaseContract.WorksBaseView, DownloadContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /** 评论列表的id，如果有，就展开评论列表 */
    open var commentId: String? = ""
    /**
     * Passed to CommentDialog alongside commentId, as an empty string when null.
     */
    open var topId: String? = ""

    /**
     * Created together with the fragment, so it already exists when initData sets its listener.
     */
    val player = SoundPlayerManager()

    lateinit var mAdapter: WorksAdapter

    /**
     * Null until initData runs. getCurrentWorks and deleteCurrentItem treat null as no current
     * page.
     */
    var pagerHelper: PagerScrollHelper? = null

    lateinit var refreshLayout: SmartRefreshLayout

    /**
     * Only the first successful showWorks goes through onFistLoad.
     */
    private var firstLoad = true

    private var commentDialog: CommentDialog? = null

    /** The work whose share sheet opened the friend picker (request code 4116); the picked friends get it. */
    private var pickFriendWorks: WorksEntity? = null

    /** 来源，用于统计与打开用户主页 */
    abstract fun getFrom(): String

    abstract fun generateAdapter(): WorksAdapter

    open fun getAdapterItemId(): Int = R.layout.main_home_works_item

    open fun getFragmentLayoutId(): Int = R.layout.home_fragment_works_list

    fun getWorksAdapter(): WorksAdapter = mAdapter

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getFragmentLayoutId(), container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Both views must be present in the layout from getFragmentLayoutId; the !! throws here if
        // either is missing.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.main_rv_home_works)!!
        refreshLayout = requireView().findViewById(R.id.refreshLayout)!!
        // The adapter is created before the play listener, because the listener reads mAdapter on
        // every state change.
        mAdapter = generateAdapter()
        // the sound starts (and pauses, stops) after the row was bound: rebind the work's row then
        player.playListener = object : SoundPlayerManager.PlayListener {
            override fun onPlayStateChanged(works: WorksEntity, state: Int) {
                // indexOf compares works by equality. A work that is no longer in the list gives
                // -1, and nothing is rebound.
                mAdapter.data.indexOf(works).takeIf { it != -1 }?.let { mAdapter.notifyItemChanged(it) }
            }
        }
        recyclerView.adapter = mAdapter
        pagerHelper = PagerScrollHelper(PagerSnapHelper(), PagerLayoutManager(requireContext()), recyclerView).apply {
            layoutManager.scrollEnabled = true
            setOnItemSelectedListener(object : PagerItemSelectedListener {
                override fun onItemSelected(view: View, position: Int, lastPosition: Int, lastView: View?) {
                    // Every page selection plays the newly selected work.
                    switchWorks(position, true)
                }
            })
        }
        mAdapter.setOnItemChildClickListener(this)
        // Passing the recycler view binds the adapter's load-more to it.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { loadMore() }, recyclerView)
        setupEmptyView()
        initEvent()
        // The first request runs only after every listener is set, so its answer finds the pager
        // and adapter ready.
        loadData(true)
    }

    open fun initEvent() {
        refreshLayout.setOnRefreshListener { refreshFromTop() }
    }

    open fun setupEmptyView() {}

    /**
     * 请求第一页；showLoading 时同时播放下拉刷新动画（只播动画，不再经由刷新监听请求）
     */
    fun loadData(showLoading: Boolean) {
        if (showLoading) refreshLayout.autoRefreshAnimationOnly()
        refreshFromTop()
    }

    /** 首次拿到数据；只有显示着的页（resumed，pager 的当前页）播放 */
    open fun onFistLoad() {
        // Plays only when the fragment is resumed and marked visible. Otherwise page 0 is selected
        // silently, and HomeWorksListFragment.onVisible starts it later.
        switchWorks(0, isResumed && userVisibleHint)
    }

    override fun showWorks(list: List<WorksEntity>?, state: Boolean, keyword: String?) {
        // Ends the refresh animation, marking it as failed when state is false.
        refreshLayout.finishRefresh(state)
        // A failed refresh shows the message, if one is given, and keeps the old list.
        if (!state) {
            keyword?.let { showMessage(it) }
            return
        }
        // The old list's sound is stopped before its rows are replaced.
        player.stop()
        // setNewData turns load-more back on; a page that switched it off (a single work) keeps it off
        val loadMore = mAdapter.isLoadMoreEnable
        mAdapter.setNewData(list)
        mAdapter.setEnableLoadMore(loadMore)
        // Both the helper's position and the layout are reset, so currentPosition matches the page
        // shown at the top.
        pagerHelper?.currentPosition = 0
        pagerHelper?.layoutManager?.moveToPosition(0)
        // Later refreshes skip onFistLoad and call switchWorks directly, using the same visibility
        // test.
        if (firstLoad) {
            firstLoad = false
            onFistLoad()
        } else switchWorks(0, isResumed && userVisibleHint)
    }

    override fun appendWorks(list: List<WorksEntity>?, state: Boolean) {
        // A null page adds nothing but still updates the load-more state.
        list?.let { mAdapter.addData(it) }
        // state false means there are no more pages. loadMoreEnd, which can be overridden, by
        // default ends load-more with the end footer hidden.
        if (state) mAdapter.loadMoreComplete() else loadMoreEnd()
    }

    open fun loadMoreEnd() {
        mAdapter.loadMoreEnd(true)
    }

    override fun showLoadError() {
        // Only the load-more footer shows this error; a failed first page is handled in showWorks.
        mAdapter.loadMoreFail()
    }

    override fun showUsers(list: ArrayList<User>?) {}

    /**
     * Null before initData, or when the pager position lies outside the list, for example when the
     * list is empty.
     */
    override fun getCurrentWorks(): WorksEntity? = pagerHelper?.let { mAdapter.data.getOrNull(it.currentPosition) }

    open fun setRefreshing(refreshing: Boolean) {
        // true starts a full refresh, which fires the refresh listener and therefore
        // refreshFromTop. false only ends the animation.
        if (refreshing) refreshLayout.autoRefresh() else refreshLayout.finishRefresh()
    }

    override fun hideRefresh() {
        refreshLayout.finishRefresh()
    }

    override fun refreshFromTop() {
        mPresenter?.refresh()
    }

    override fun loadMore() {
        mPresenter?.loadMore()
    }

    override fun showUserState(worksId: String, state: Boolean) {
        // The row reads its state from the entity, so rebinding it shows the change. An id that is
        // not in the list does nothing.
        val index = mAdapter.data.indexOfFirst { it.user_sound_nest_id == worksId }
        if (index != -1) mAdapter.notifyItemChanged(index)
    }

    /**
     * 切到某页：停止上一首，play 为 true 时播放并上报
     */
    open fun switchWorks(position: Int, play: Boolean) {
        // A position outside the list, for example 0 on an empty list, returns before anything
        // else happens.
        val works = mAdapter.data.getOrNull(position) ?: return
        player.stop()
        if (play) playWorks(position, true)
        mAdapter.notifyItemChanged(position)
        // A pending commentId opens this work's comments once, because openCommentDialog clears
        // it.
        if (!commentId.isNullOrEmpty()) openCommentDialog(position, false)
    }

    /**
     * play 为 true 播放（暂停中则继续），false 暂停
     */
    fun playWorks(position: Int, play: Boolean) {
        val works = mAdapter.data.getOrNull(position) ?: return
        if (play) {
            player.play(works)
            // Every play is reported, including resuming a paused work.
            mPresenter?.playCallBack(works, "1", "0")
        } else player.pause()
        mAdapter.notifyItemChanged(position)
    }

    /**
     * 当前作品被删除
     */
    open fun deleteCurrentItem() {
        // Does nothing before the pager exists.
        val position = pagerHelper?.currentPosition ?: return
        player.stop()
        mAdapter.remove(position)
        // The next work takes over the removed index. For example, with 5 works at index 4, 4
        // remain and min(4, 3) selects 3. Removing the only work gives -1, which switchWorks
        // ignores.
        switchWorks(minOf(position, mAdapter.data.size - 1), true)
    }

    open fun onHeadPhotoClick() {}

    fun openCommentDialog(position: Int, showInput: Boolean) {
        val works = mAdapter.data.getOrNull(position) ?: return
        // Null ids are passed as empty strings.
        val dialog = CommentDialog(requireActivity(), works, commentId ?: "", topId ?: "")
        dialog.inject(ArmsUtils.obtainAppComponentFromContext(requireContext()))
        dialog.setCountListener(object : CommentDialog.CountListener {
            override fun onCountChanged(count: Int) {
                // The count is written into the entity itself, so later rebinds of this row keep
                // it.
                works.commentCnt = count
                mAdapter.notifyItemChanged(position)
            }
        })
        dialog.show()
        // Kept so that a later "@" picker result reaches the open dialog.
        commentDialog = dialog
        if (showInput) dialog.showInputDialog(null, null, -1)
        // Cleared so that the next switchWorks does not open the comments again.
        commentId = ""
    }

    /** The pickers of the comment dialog and of a work's share sheet answer the host activity, which hands the result on here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onWorksPickerResult(requestCode, resultCode, data, commentDialog, pickFriendWorks)
        // Cleared on any 4116 result, whether OK or cancelled, so the remembered work serves only
        // the pick it opened.
        if (requestCode == 4116) pickFriendWorks = null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Positions outside data, such as the load-more footer, are ignored.
        val works = mAdapter.data.getOrNull(position) ?: return
        when (view?.id) {
            R.id.home_tv_category_item_like -> mPresenter?.likeWorks(works)
            R.id.home_tv_works_item_subscribe -> mPresenter?.followUser(works)
            R.id.home_works_item_comment -> openCommentDialog(position, false)
            R.id.home_works_item_user_info -> {
                onHeadPhotoClick()
                RouterManager.getInstance().profileNavigator.openUserHomeFrom(works.user_id, getFrom())
            }
            R.id.home_works_item_center_view, R.id.home_iv_bg_works_item_play ->
                playWorks(position, !player.isPlaying(works))
            R.id.home_works_item_share -> WorksShare.shareWorks(requireContext(), works, object : ShareDialog.ShareCallback {
                // 自己的作品：100 设为公开，101 设为私密，103 删除；102 举报作品（report type 2）；拉黑作者（见 WorksShare）
                override fun onItemPicked(item: Item?) {
                    when (item?.id) {
                        // The public flag is true only for item 100.
                        100, 101 -> mPresenter?.setIsPublic(works, item.id == 100)
                        102 -> RouterManager.getInstance().walletNavigator.openReport(works.user_sound_nest_id, 2)
                        // The row is removed only in the presenter's completion callback.
                        103 -> mPresenter?.deleteWorks(works) { deleteCurrentItem() }
                        ShareDialog.ACTION_BLACK -> mPresenter?.blackAuthor(works)
                        // Only remembers the work here; the chosen friends come back through
                        // onActivityResult.
                        ShareDialog.ACTION_PICK_FRIEND -> pickFriendWorks = works
                    }
                }

                override fun onResult(media: SHARE_MEDIA?) {
                    // Reported for every finished share, whatever the media.
                    mPresenter?.shareCallback(works)
                }
            })
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Leaving the page pauses the sound rather than stopping it.
        player.pause()
    }

    override fun onDestroyView() {
        // Stopped before the view goes, because the play listener rebinds rows of this view's
        // adapter.
        player.stop()
        super.onDestroyView()
    }
}

/**
 * What a works list does with a picker's answer: the comment dialog's "@" pickers (request code 4132)
 * put the picked user into the open [commentDialog]; the friend picker of a work's share sheet (4116)
 * sends [sharedWorks], the work whose sheet opened it, to the picked friends.
 */
internal fun onWorksPickerResult(requestCode: Int, resultCode: Int, data: Intent?, commentDialog: CommentDialog?, sharedWorks: WorksEntity?) {
    // A cancelled picker changes nothing, though callers still clear their remembered work.
    if (resultCode != Activity.RESULT_OK) return
    // Both extras are read whatever the code; requestCode decides which one is used.
    val user = data?.getParcelableExtra<User>("user_bean")
    // The picked user is handed over as a one-element list. Without an open dialog, nothing
    // happens.
    if (requestCode == 4132 && user != null) commentDialog?.onFriendsLoaded(listOf(user))
    val friends = data?.getParcelableArrayListExtra<SelectUser>("friend_select_list")
    // Sending needs all three: the 4116 code, a remembered work and a friend list.
    if (requestCode == 4116 && sharedWorks != null && friends != null) WorksShare.sendWorksToUsers(sharedWorks, friends)
}
