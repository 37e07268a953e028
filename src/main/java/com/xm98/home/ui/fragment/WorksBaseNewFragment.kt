/*
 * Shows one work as a page of its own, taken from the param_works_entity argument. It plays while
 * the fragment is resumed, pauses on pause and stops when its view is destroyed. Clicks, the share
 * sheet and the more menu pass actions to WorksBaseNewPresenter. Its answers come back through the
 * WorksEditView callbacks, which redraw the affected views from the entity. The works field is the
 * shared state: until it is set, every click and play does nothing.
 */
package com.xm98.home.ui.fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xm98.common.bean.Item
import com.xm98.common.bean.User
import com.xm98.common.bean.WorksEntity
import com.xm98.common.contract.DownloadContract
import com.xm98.common.dialog.PickDialog
import com.xm98.common.dialog.ShareDialog
import com.xm98.common.router.RouterManager
import com.xm98.common.ui.view.VerticalIcoTextView
import com.xm98.core.base.kt.BaseKtFragment
import com.xm98.home.R
import com.xm98.home.comment.dialog.CommentDialog
import com.xm98.home.contract.WorksEditContract
import com.xm98.home.other.SoundPlayerManager
import com.xm98.home.other.WorksShare
import com.xm98.home.presenter.WorksBaseNewPresenter
import com.xm98.home.ui.widget.UserInfoLayout
import com.xm98.home.ui.widget.WorksCenterView

/**
 * 整页滑动中的一页作品：显示该页作品，可见时播放，页内点赞/关注/评论/分享/更多
 */
abstract class WorksBaseNewFragment : BaseKtFragment<WorksBaseNewPresenter>(), WorksEditContract.WorksEditView,
    DownloadContract.View {

    /**
     * Exposes mPresenter to subclasses and outside callers.
     */
    val presenter: WorksBaseNewPresenter? get() = mPresenter

    private val player = SoundPlayerManager()

    private var works: WorksEntity? = null

    private var deleteDialog: ProgressDialog? = null

    private var commentDialog: CommentDialog? = null

    /** The work whose share sheet opened the friend picker (request code 4116); the picked friends get it. */
    private var pickFriendWorks: WorksEntity? = null

    /**
     * Throws when the view is not created yet or the id is not in the layout, so it can only be
     * used while the view exists.
     */
    fun <T : View> findViewById(id: Int): T = requireView().findViewById<T>(id)!!

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.home_fragment_works_new, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing argument leaves works null, so the layout keeps its defaults and clicks are
        // ignored.
        showWorks(arguments?.getParcelable("param_works_entity"))
        val ids = intArrayOf(R.id.home_tv_category_item_like, R.id.home_tv_works_item_subscribe, R.id.home_works_item_comment,
            R.id.home_works_item_share, R.id.home_works_item_user_info, R.id.home_works_item_center_view,
            R.id.home_iv_bg_works_item_play, R.id.home_iv_works_item_top_back)
        // All eight views share one handler, which dispatches by id.
        ids.forEach { id -> findViewById<View>(id).setOnClickListener { onClick(it) } }
    }

    private fun onClick(view: View) {
        // Clicks before a work is shown are ignored.
        val works = works ?: return
        when (view.id) {
            R.id.home_tv_category_item_like -> presenter?.likeWorks(works)
            R.id.home_tv_works_item_subscribe -> presenter?.followUser(works)
            R.id.home_works_item_comment -> openComment(works)
            // The author gets the more menu; anyone else gets the share sheet, with a count
            // listener that does nothing.
            R.id.home_works_item_share -> if (presenter?.isMyWorks() == true) showMoreMenu(works) else showShare(object : CommentDialog.CountListener {
                override fun onCountChanged(count: Int) {}
            })
            R.id.home_works_item_user_info -> {
                onHeadPhotoClick()
                // A missing from argument gives an empty source.
                RouterManager.getInstance().profileNavigator.openUserHomeFrom(works.user_id, arguments?.getString("from") ?: "")
            }
            // A playing work pauses; otherwise play starts it and reports it.
            R.id.home_works_item_center_view, R.id.home_iv_bg_works_item_play -> if (player.isPlaying(works)) player.pause() else play()
            R.id.home_iv_works_item_top_back -> activity?.finish()
        }
    }

    private fun play() {
        val works = works ?: return
        player.play(works)
        presenter?.playCallBack(works, "1", "0")
        // The play overlay is hidden on every call, including the one from onResume.
        findViewById<View>(R.id.home_iv_bg_works_item_play).visibility = View.GONE
    }

    private fun openComment(works: WorksEntity) {
        // Opens without a comment or top id, so no particular comment is targeted.
        val dialog = CommentDialog(requireActivity(), works, "", "")
        dialog.inject(ArmsUtils.obtainAppComponentFromContext(requireContext()))
        dialog.setCountListener(object : CommentDialog.CountListener {
            override fun onCountChanged(count: Int) {
                works.commentCnt = count
                // Only the like and comment counts are redrawn, not the whole page.
                loadWorksStateInfo(works)
            }
        })
        dialog.show()
        commentDialog = dialog
    }

    /** The pickers of the comment dialog and of a work's share sheet answer the host activity, which hands the result on here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onWorksPickerResult(requestCode, resultCode, data, commentDialog, pickFriendWorks)
        // Cleared on any 4116 result, so the remembered work is used for one pick only.
        if (requestCode == 4116) pickFriendWorks = null
    }

    open fun loadLabel(entity: WorksEntity?) {
        findViewById<TextView>(R.id.home_tv_works_item_type_name).text = entity?.type_name ?: ""
    }

    open fun loadWorksStateInfo(entity: WorksEntity?) {
        entity ?: return
        findViewById<VerticalIcoTextView>(R.id.home_tv_category_item_like).run {
            setText(entity.subscribed_amount.toString())
            setSelect(entity.isLiked)
        }
        findViewById<VerticalIcoTextView>(R.id.home_works_item_comment).setText(entity.commentCnt.toString())
    }

    open fun onHeadPhotoClick() {}

    override fun showWorks(works: WorksEntity?) {
        // A null work leaves the previous work and its views unchanged.
        this.works = works ?: return
        findViewById<UserInfoLayout>(R.id.home_works_item_user_info).setWorks(works)
        findViewById<TextView>(R.id.home_iv_works_item_content_title).text = works.contentTitle ?: ""
        val center = findViewById<WorksCenterView>(R.id.home_works_item_center_view)
        // A work without a voice path shows its text; otherwise the author's photo.
        if (TextUtils.isEmpty(works.voiceInfo?.path)) center.showTextView(works.content_text) else center.showHeadPhoto(works.photo ?: "")
        // Counts as followed only when subscribe is exactly 1.
        setFollowed(works.subscribe == 1)
        loadLabel(works)
        loadWorksStateInfo(works)
    }

    override fun showWorksItem(item: WorksEntity?, state: Int) {
        // state 0 is reported as public and any other value as private. Only the label is redrawn.
        showMessage(if (state == 0) "已公开" else "已设为仅自己可见")
        loadLabel(item)
    }

    override fun showFollow(item: WorksEntity?) {
        // Follows the author of the given item, which need not be the work shown.
        item?.let { presenter?.followUser(it) }
    }

    override fun showMoreMenu(item: WorksEntity?) {
        val works = item ?: return
        // open == 0 counts as public, so the first item switches to the other visibility. For open
        // == 0 it sends setIsPublic(works, false).
        val isOpen = works.open == 0
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(if (isOpen) "设为仅自己可见" else "公开", "删除")) { _, which ->
                if (which == 0) presenter?.setIsPublic(works, !isOpen) else presenter?.deleteWorks(works)
            }
            .show()
    }

    override fun showDeleteResult(item: WorksEntity?) {
        showMessage("删除成功")
        // The page closes after a successful delete, because its work is gone.
        activity?.finish()
    }

    override fun showLikeState(item: WorksEntity?) = loadWorksStateInfo(item)

    override fun showUsers(list: ArrayList<User>?) {}

    /**
     * Empty when no work is shown.
     */
    override fun getTargetId(): String = works?.user_id ?: ""

    override fun setFollowed(state: Boolean) {
        // Hidden when followed, and always hidden on the user's own works.
        findViewById<View>(R.id.home_tv_works_item_subscribe).visibility = if (state || presenter?.isMyWorks() == true) View.GONE else View.VISIBLE
    }

    override fun showPickDialog(onConfirm: ((PickDialog) -> Unit)?, onCancel: ((PickDialog) -> Unit)?) {
        PickDialog.build(requireContext())
            .setContent("确定删除该作品吗？")
            .setNegativeButton("取消") { it.dismiss(); onCancel?.invoke(it) }
            .setPositiveButton("确定", onConfirm)
            .show()
    }

    override fun showDownload(item: WorksEntity?) {
        // Only works with a voice path are downloaded.
        item?.voiceInfo?.path?.let { presenter?.download("works_download", it) }
    }

    override fun updateProgress(state: Int, progress: Int, total: Int) {}

    @Suppress("DEPRECATION")
    override fun showDeleteDialog() {
        // Kept so that hideDeleteDialog can dismiss it; ProgressDialog is deprecated, hence the
        // suppression.
        deleteDialog = ProgressDialog.show(requireContext(), null, "删除中…")
    }

    override fun hideDeleteDialog() {
        // Does nothing if the dialog was never shown.
        deleteDialog?.dismiss()
    }

    override fun showReport(item: WorksEntity?) {
        // Reports with type 1, whereas the list feed uses type 2.
        item?.let { RouterManager.getInstance().walletNavigator.openReport(it.user_sound_nest_id, 1) }
    }

    override fun showShare(listener: CommentDialog.CountListener) {
        val works = works ?: return
        WorksShare.shareWorks(requireContext(), works, object : ShareDialog.ShareCallback {
            override fun onItemPicked(item: Item?) {
                // Only the friend pick is handled here; the chosen friends arrive through
                // onActivityResult.
                if (item?.id == ShareDialog.ACTION_PICK_FRIEND) pickFriendWorks = works
            }

            override fun onResult(media: SHARE_MEDIA?) {
                // Reported for every completed share.
                presenter?.shareCallback(works)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts playback and reports it; before a work is known, play does nothing.
        play()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroyView() {
        // Stopped rather than paused once the view goes.
        player.stop()
        super.onDestroyView()
    }
}
