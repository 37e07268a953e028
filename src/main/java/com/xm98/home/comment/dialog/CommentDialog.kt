/*
 * A bottom-sheet dialog that shows the comment thread for one work, lets the user post top-level
 * comments or replies with @-mentions, and handles like, copy, delete and report actions.
 * Construction inflates the layout and wires the list, and onCreate injects the presenter before
 * loading, because every presenter call is null-safe and would be skipped silently without it.
 * User actions go to CommentDialogPresenter, and results come back through the
 * CommentContract.CommentView callbacks, which change the adapter and the running commentCount
 * together. Typing happens in a separate InputDialog, opened by showInputDialog, and
 * selectedPosition remembers which row a half-written reply targets after that dialog closes.
 */
package com.xm98.home.comment.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.xm98.common.bean.User
import com.xm98.common.bean.WorksEntity
import com.xm98.common.dialog.ListDialog
import com.xm98.common.router.Navigator
import com.xm98.common.util.ClipboardUtils
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.NotificationPermissionHelper
import com.xm98.core.base.EmptyView
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setSingleClick
import com.xm98.home.R
import com.xm98.home.bean.AtUserEntity
import com.xm98.home.bean.CommentChildEntity
import com.xm98.home.bean.CommentEntity
import com.xm98.home.bean.CommentEntityLoadMore
import com.xm98.home.bean.CommentListEntity
import com.xm98.home.contract.CommentContract
import com.xm98.home.di.DaggerCommentDialogComponent
import com.xm98.home.di2.CommentModule
import com.xm98.home.presenter.CommentDialogPresenter
import com.xm98.home.ui.adapter.CommentAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.home_comment_dialog_fragment.*

/**
 * Function: 评论
 */
class CommentDialog constructor(
    private val activity:Activity,
    worksEntity:WorksEntity,
    private var commentId:String,
    private var topId:String): BottomSheetDialog(activity, R.style.CommonDialog), CommentContract.CommentView {

    /**
     * dialog自带的presenter
     */
    @Inject
    @JvmField
    var presenter:CommentDialogPresenter? = null

    // Assigned in initRecyclerView during init, so it is ready before any listener or view
    // callback touches it.
    private lateinit var adapter:CommentAdapter

    // Starts as the constructor argument but can be replaced through setWorksEntity;
    // initRecyclerView and loadData dereference it with !!, so it must be non-null when they run.
    private var mWorksEntity:WorksEntity? = worksEntity

    // Seeded from the work's own counter, then replaced by the server total in showCommentList and
    // moved by one in the add, reply and remove callbacks.
    private var commentCount:Int = worksEntity.commentCnt

    // Lets refreshComments open the input dialog only on the first empty refresh, not on later
    // ones.
    private var initialLoad = true

    // Row that a draft reply targets; -1 means a new top-level comment. Written only when the
    // input dialog closes with text left in the inline field.
    private var selectedPosition = -1

    // At most one input dialog exists at a time; showInputDialog dismisses the old one, and the
    // dismiss listener sets this back to null.
    private var inputDialog:InputDialog? = null

    // Told the new count on every updateCountTitle call.
    private var listener:CountListener? = null

    init {
        // Runs in the constructor, so the synthetic view references already resolve when onCreate
        // calls loadData and bindListeners.
        initRecyclerView()
    }

    private fun initRecyclerView(){

        setContentView(LayoutInflater.from(context).inflate(R.layout.home_comment_dialog_fragment,null,false))

        // The adapter keeps the work owner's id and topId from construction; a later setTopId does
        // not reach it.
        adapter = CommentAdapter(mWorksEntity!!.user_id, topId)


        home_rv_comment_dialog.adapter = adapter

        home_rv_comment_dialog.layoutManager = LinearLayoutManager(context)

        adapter.setEnableLoadMore(true)

        // Paging is driven by the adapter, and the presenter answers through appendComments.
        adapter.setOnLoadMoreListener({
            presenter?.loadMore()
        },home_rv_comment_dialog)

        home_rv_comment_dialog.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Row spacing depends on the view type, compared against each entity class's
                // hashCode: 7dp above a comment, 5dp above a reply, 12dp above a load-more row,
                // and nothing for other types.
                val position = parent.getChildAdapterPosition(view)
                val viewType = adapter.getItemViewType(position)
                if(viewType == CommentEntity::class.java.hashCode()){
                    outRect.top = dpToPx(7)
                }else if(viewType == CommentChildEntity::class.java.hashCode()){
                    outRect.top = dpToPx(5)
                }else if(viewType == CommentEntityLoadMore::class.java.hashCode()){
                    outRect.top = dpToPx(12)
                }
            }
        })

        /**
         * 列表刷新不闪烁
         */
        if (home_rv_comment_dialog.itemAnimator is SimpleItemAnimator) {
            (home_rv_comment_dialog.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before loadData, because presenter stays null until injection and every
        // presenter?. call would do nothing.
        inject(ArmsUtils.obtainAppComponentFromContext(context))
        loadData()
        // Opens the sheet fully instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // Passes the work and the target comment to the presenter before bindListeners runs and
        // the first page is fetched.
        presenter?.loadWorks(mWorksEntity!!)
        presenter?.loadCommentById(commentId)
        bindListeners()
        presenter?.fetchComments()
    }

    /**
     * onCreate中调用
     */
    private fun bindListeners(){
        // Sends straight from the inline field, gathering its @-mention spans and replying to the
        // remembered row.
        home_tv_comment_input_send.setSingleClick {
            sendComment(
                home_et_comment_input,
                home_et_comment_input.text.getSpans(0,home_et_comment_input.length(),AtUserEntity::class.java).toList(),
                selectedPosition
            )
        }

        home_iv_comment_dialog_at.setSingleClick {
            openAtSelector()
        }

        home_iv_comment_dialog_close.setSingleClick {
            hide()
        }

        // With a draft present, reopens the input dialog aimed at the remembered row; the safe
        // calls leave id and name null when no row is found.
        home_et_comment_input.setSingleClick {
            if(home_et_comment_input.length() > 0){
                val selectedComment = adapter.getItem(selectedPosition)
                val selectedId = selectedComment?.user?.userId
                val name = selectedComment?.user?.nickName
                showInputDialog(selectedId, name, selectedPosition)
            }else{
                showInputDialog(null, null, -1)

            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val commentEntity = adapter.getItem(position)
            val userId = commentEntity?.user?.userId
            val name = commentEntity?.user?.nickName
            showInputDialog(userId, name, position)
        }


        // Returns true so the long press is consumed.
        adapter.onItemChildLongClickListener = BaseQuickAdapter.OnItemChildLongClickListener { _, _, position ->
            adapter.getItem(position)?.let {  entity ->
                showCommentMenu(entity, position)
            }
            true
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItem(position)
            val id = view!!.id
            if(id == R.id.home_comment_item_like_view){
                // Optimistic toggle: a liked comment with 10 likes shows 9 and becomes unliked
                // before the request is sent. data and its id are force-unwrapped here.
                if(data?.isLiked!!){
                    data.likeCount = data.likeCount - 1
                }else{
                    data.likeCount = data.likeCount + 1
                }
                data.isLiked = !data.isLiked
                adapter.refreshNotifyItemChanged(position)
                presenter?.likeComment(data.id!!,data.isLiked)
            }else if (id == R.id.home_comment_item_head) {
                Navigator.getInstance().profileNavigator.openUserHomeFrom(
                    data?.user?.userId ?: ""
                ,"评论"
                )
            }
        }

        adapter.setOnItemLongClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                showCommentMenu(it, position)
            }
            true
        }

    }

    /**
     * 选择@人列表
     */
    public fun openAtSelector() {
        // The limit is counted from the @-spans already in the inline field, so a fifth mention
        // blocks any further selection.
        if (getAtUserCount() >= 5) {
            showMessage("最多@5位用户")
            return
        }
        Navigator.getInstance().worksNavigator.openFriendSelector(activity,4132)
    }


    override fun showCommentList(comments: CommentListEntity) {
        // The server total replaces the local count, and the page replaces the whole list.
        commentCount = comments.total
        updateCountTitle()
        adapter.setNewData(comments.comments)
    }

    override fun appendComments(comments: CommentListEntity, status: Boolean) {
        // A failed page marks load-more as failed; an empty success ends paging with the footer
        // hidden (loadMoreEnd(true)); a non-empty page is appended.
        if(status) {
            if (!CollectionUtils.isEmpty(comments.comments)) {
                adapter.addData(comments.comments!!)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreComplete()
                adapter.loadMoreEnd(true)
            }
        }else{
            adapter.loadMoreFail()
        }
    }

    override fun showComment(comment: CommentEntity) {
        // A new top-level comment is inserted at the top, and the list scrolls there.
        commentCount += 1
        updateCountTitle()
        adapter.addData(0,comment)
        home_rv_comment_dialog.smoothScrollToPosition(0)
    }

    override fun setCommentCount(position: Int) {
        // Despite the name, this decrements the count and removes the deleted row at position.
        commentCount -= 1
        updateCountTitle()
        adapter.remove(position)
    }

    override fun showChildComments(comment: CommentChildEntity, position: Int) {
        // The reply goes after the parent's last existing reply. With data [A, r1, r2, B] and
        // position 0, i=1 and i=2 are replies so morePosition becomes 3; at i=3 B is not a reply,
        // so the reply is inserted at 3. If the parent is the last row, the loop is empty and the
        // reply is appended at size.
        commentCount += 1
        updateCountTitle()
        var morePosition = adapter.getData().size
        //找到下一个非child的评论
        for(i in (position + 1) until adapter.getData().size){
            if(adapter.getData()[i] !is CommentChildEntity){
                morePosition = i
                break
            }
            morePosition = i+1
        }
        adapter.addData(morePosition ,comment)
        home_rv_comment_dialog.smoothScrollToPosition(morePosition)
    }

    /**
     * 刷新
     */

    override fun refreshComments() {
        // The empty view is built only once and then reused by later refreshes.
        if(null == adapter.emptyView){
            val emptyView = EmptyView(context).apply {
                setDescriptionText("还没有评论哦～")
                setImageResource(R.mipmap.common_ic_empty_comment)
                setDescriptionColor(Color.parseColor("#ff9a9a9a"))
                setImageSize(60.0f, 60)
                setDescriptionTextSize(13.0f)
            }
            adapter.setEmptyView(emptyView)
        }
        // Clears the list, so the empty view shows and the count resets to zero.
        adapter.setNewData(null)
        commentCount = 0
        updateCountTitle()
        if (initialLoad) {
            // On the first empty load, opens the composer straight away.
            showInputDialog(null, null, -1)
            initialLoad = false
        }
    }

    /**
     * 展示UI上的评论数
     */
    fun updateCountTitle() {
        // Every count change passes through here, so the title and the listener stay in step with
        // commentCount.
        home_comment_dialog_title.text = "${commentCount} 条评论"
        listener?.let {
            it.onCountChanged(commentCount)
        }
    }

    override fun showMessage(message: String) {
        // The toast is posted to the top activity's UI thread, so callbacks from other threads can
        // use it; with no top activity, nothing shows.
        val topActivity = AppManager.getAppManager().getTopActivity()
        topActivity?.runOnUiThread(MessageRunnable(message))
    }

    private class MessageRunnable(private val message: String) : Runnable {
        override fun run() {
            ToastHelper.showToast(message)
        }
    }

    /**
     * ------------------------------ @用户管理 ------------------------------
     */

    fun onFriendsLoaded(friendList: List<User>) {

        // Makes sure a composer is open before inserting the picked friends, keeping the reply
        // target when a draft exists; then each user is inserted as a mention and the input is
        // focused.
        if (inputDialog == null || !inputDialog!!.isShowing()) {
            if (home_et_comment_input.text.length > 0) {
                val selectedComment = adapter.getItem(selectedPosition)
                val selectedId = selectedComment?.user?.userId
                val name = selectedComment?.user?.nickName
                showInputDialog(selectedId, name, selectedPosition)
            } else {
                showInputDialog(null, null, -1)
            }
        }
        for (user in friendList) {
            inputDialog?.insertAtUser(user)
        }
        inputDialog?.focusInput()
    }


    /**
     * ------------------------------ 评论窗口 ------------------------------
     */

    /**
     * 输入窗口
     */
    fun showInputDialog(toId: String?, toName: String?, position: Int) {
        // Any existing composer is closed first, so only one is ever showing.
        if (inputDialog != null) {
            inputDialog!!.dismiss()
        }
        inputDialog = InputDialog(activity, context, toId, toName)
        inputDialog!!.behavior?.isHideable = false

        // Links the composer to the inline field.
        inputDialog!!.attachTo(home_et_comment_input)

        // Dismissal clears the reference and remembers this target row only if text remains, so
        // the next send or tap replies to the same row.
        inputDialog!!.setOnDismissListener {
            inputDialog = null
            if (home_et_comment_input.length() > 0) {
                selectedPosition = position
            }

        }
        // position is captured here, so a submit from this composer always targets the row it was
        // opened for.
        inputDialog!!.listener = object : InputDialog.SubmitListener {
            override fun onAtUsersSelected(editText: EditText, atUsers: List<AtUserEntity>) {
                sendComment(editText, atUsers, position)
            }
        }
        inputDialog!!.show()
    }

    /**
     * 发送评论
     *
     * @param editText editText
     * @param atUsers  atUsers
     */
    fun sendComment(editText: EditText, atUsers: List<AtUserEntity>, position: Int) {
        val text = editText.text.toString()
        // Whitespace-only text is rejected before any dialog is closed.
        if (TextUtils.isEmpty(text.trim())) {
            showMessage("发送内容不能为空")
            return
        }
        inputDialog?.dismiss()

        val atUserBuilder = StringBuffer()
        val atPositionBuilder = StringBuffer()

        var toId = ""
        var toName = ""
        var parentId = ""

        // A row tapped on a reply uses the reply's parentId, plus the replied-to user's id; a
        // top-level row uses its own id as the parent. With -1, parentId stays empty.
        if (position != -1) {
            val entity = adapter.getData()[position]
            if (entity != null) {
                if (entity is CommentChildEntity) {
                    parentId = entity.parentId.toString()
                    val toUserInfo = entity.user
                    toId = toUserInfo.userId
                    toName = entity.id
                } else {
                    parentId = entity.id
                }
            }
        }
        // Builds comma-separated ids and start_length pairs. Mentions at 0–5 and 10–14 give
        // positions "0_5,10_4".
        val atListSize = atUsers!!.size
        for (i in 0 until atListSize) {
            val entity = atUsers!![i]
            if (atUserBuilder.isNotEmpty()) {
                atUserBuilder.append(",")
            }
            if (atPositionBuilder.isNotEmpty()) {
                atPositionBuilder.append(",")
            }
            atUserBuilder.append(entity.user.userId.toString())
            val start = editText.text.getSpanStart(entity)
            val end = editText.text.getSpanEnd(entity)
            atPositionBuilder.append("${start}_${end - start}")
        }

        // An empty parentId posts a new comment; otherwise the same fields go out as a reply to
        // the row at position.
        if (TextUtils.isEmpty(parentId)) {
            //创建评论
            presenter?.sendComment(parentId, text, toId, toName, atUserBuilder.toString(), atPositionBuilder.toString(), atUsers)
        } else {
            //回复评论
            presenter?.replyComment(parentId, text, toId, toName, atUserBuilder.toString(), atPositionBuilder.toString(), position)
        }

        //定位到最顶部
        home_rv_comment_dialog.smoothScrollToPosition(0)

        // Clears the inline draft after sending, so the next tap on the field opens a fresh
        // top-level composer.
        home_et_comment_input.setText("")

    }

    /**
     * 评论发送后回调
     */
    override fun onCommentSent() {
        // Called after a successful send to offer the notification-permission prompt when it is
        // needed.
        NotificationPermissionHelper.showNotificationDialogIfNeeded(context,1)
    }

    /**
     * @return 评论中@的用户数
     */
    fun getAtUserCount(): Int {
        // Counts the @-mention spans over the inline field's whole text.
        val s = home_et_comment_input.text.getSpans(0,home_et_comment_input.length(),AtUserEntity::class.java)
        return if (s != null) s.size else 0
    }

    /**
     * 长按事件
     *
     * @param commentEntity entity
     */
    fun showCommentMenu(commentEntity: CommentEntity, position: Int) {
        //是否是自己
        var items: ArrayList<String>
        // The author sees copy and delete; others see reply, copy and report. The click handler
        // matches on these label strings, so a label change must be made in both places.
        if (commentEntity.user.userId.equals(CommonHelper.getCurrentUserId())) {
            val list = arrayListOf("复制", "删除")
            items = list
        } else {
            val list = arrayListOf("回复", "复制", "举报")
            items = list
        }
        ListDialog.OptionBottomDialogBuilder()
                .setItems(items)
                .setItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, index ->
                        val title = items[index]
                        when (title) {
                            "回复" -> {
                                val id = commentEntity.user?.userId
                                showInputDialog(id, commentEntity.user?.nickName, position)
                            }
                            "复制" -> {
                                ClipboardUtils.copy(commentEntity.content)
                                showMessage("复制成功")
                            }
                            "删除" -> {
                                // Removal of the row and the count change happen later, in
                                // setCommentCount.
                                presenter?.deleteComment(commentEntity.id,position)
                            }
                            "举报" -> {
                                Navigator.getInstance().walletNavigator.openReport(commentEntity.id,3)
                            }
                        }
                })
                .create(context)
                .show()
    }

    fun getTopId(): String {
        return topId
    }

    fun setTopId(topId: String) {
        this.topId = topId
    }

    fun getWorksEntity(): WorksEntity? {
        return mWorksEntity
    }

    fun setWorksEntity(worksEntity: WorksEntity?) {
        this.mWorksEntity = worksEntity
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun getCommentId(): String {
        return commentId
    }

    fun setCommentId(commentId: String) {
        this.commentId = commentId
    }

    fun getCount(): Int {
        return commentCount
    }

    // Does not call updateCountTitle, so the title and listener see the new value only on the next
    // change.
    fun setCount(count: Int) {
        this.commentCount = count
    }

    fun getCountListener(): CountListener? {
        return listener
    }

    fun setCountListener(listener: CountListener?) {
        this.listener = listener
    }

    interface CountListener {
        fun onCountChanged(count: Int)
    }

    fun getInputDialog(): InputDialog? {
        return inputDialog
    }

    // Bypasses showInputDialog, so a dialog set here has no dismiss or submit handling from this
    // class.
    fun setInputDialog(inputDialog: InputDialog?) {
        this.inputDialog = inputDialog
    }


    fun inject(component: AppComponent){
        // Builds the component with this dialog as the view for CommentModule and fills the
        // @Inject presenter field.
        DaggerCommentDialogComponent
            .builder()
            .appComponent(component)
            .commentDialogModule(CommentModule(this))
            .build()
            .inject(this)
    }
}
