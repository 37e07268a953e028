/*
 * Builds the message screen's header bar by inflating a layout and wiring its views once, at
 * construction: a title, a match filter label whose click is forwarded to call, a friend list, a
 * dismissible notification prompt, a search button and a match animation. Hosting code then feeds
 * friend entries through setLineUser, which always puts a fixed home item at index 0. It toggles
 * the animation and filter label through setSoulMatchVisible.
 */
package com.xm98.msg.ui.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.BarUtils
import com.xm98.common.bean.User
import com.xm98.common.router.RouterManager
import com.xm98.common.service.ChatRoomService
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.NotificationPermissionHelper
import com.xm98.common.util.SettingsStore
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.findView
import com.xm98.core.util.removeFromParent
import com.xm98.core.util.setSingleAction
import com.xm98.core.util.setVisible
import com.xm98.msg.R
import com.xm98.msg.bean.CoupleInfo
import com.xm98.msg.ui.adapter.MsgFriendAdapter

class MsgHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null
    private var msgFriendAdapter: MsgFriendAdapter? = null
    /**
     * Built once on first use and reused by every setLineUser call, so the same instance is
     * inserted each time.
     */
    private val homeItem by lazy {
        CoupleInfo().apply {
            userDisplayVo = User().apply {
                nick_name = "我的房间"
            }
        }
    }

    /**
     * Callback run when the filter label is clicked; while it is null the click does nothing.
     */
    var call: (() -> Unit)? = null

    init {
        inflate(context, R.layout.main_include_msg_header, this)
        initViews()
    }

    private fun initViews() {
        // Sizes the placeholder view to the status bar height so the header content starts below
        // the system bar.
        findViewById<View>(R.id.base_status_bar)!!.layoutParams.height = BarUtils.getStatusBarHeight()
        titleView = findViewById(R.id.main_toolbar_tv_title)!!
        titleView!!.text = "聊天"
        // 匹配配置相关
        refreshFilterName().setOnClickListener {
            call?.invoke()
        }

        // 亲密好友
        val toolbarRvFriend = findViewById<RecyclerView>(R.id.main_toolbar_rv_friend)!!
        msgFriendAdapter = MsgFriendAdapter().apply {
            bindToRecyclerView(toolbarRvFriend)
        }
        toolbarRvFriend.adapter = msgFriendAdapter
        val router = RouterManager.getInstance()
        msgFriendAdapter?.setOnItemClickListener { adapter, _, position ->
            setSingleAction {
                val item = adapter.data[position] as CoupleInfo
                // Position 0 is tested first, so with a single entry the first branch wins over
                // the last-item branch; with 4 items, position 3 opens home and positions 1 and 2
                // open their rooms.
                when (position) {
                    0 -> ChatRoomService.navigation("", 0, "消息")
                    adapter.itemCount - 1 -> router.chatNavigator.openHome(1, -4)
                    else -> router.homeNavigator.openRoom(item.chatroomId, "消息")
                }
            }
        }

        // 处理通知栏显示/隐藏
        val toolbarLlNotification = findViewById<LinearLayout>(R.id.main_toolbar_ll_notification)!!
        toolbarLlNotification.visibility = NotificationPermissionHelper.getNotificationRemindState(context)
        findViewById<TextView>(R.id.main_toolbar_tv_notification_open)!!.setOnClickListener {
            NotificationPermissionHelper.openNotificationSettings(context)
            // Hidden right after opening settings, which also records the dismissal time through
            // dismissNotification.
            dismissNotification(toolbarLlNotification) // 手动隐藏
        }
        findViewById<ImageView>(R.id.main_toolbar_iv_notification_cancel)!!.setOnClickListener { dismissNotification(toolbarLlNotification) }

        // 搜索
        findViewById<ImageView>(R.id.main_toolbar_iv_right)!!.run {
            setImageResource(R.mipmap.ic_home_search)
            setOnClickListener(SearchClickListener(router))
        }

        // 配对动画
        val lottieView = findViewById<LottieAnimationView>(R.id.main_toolbar_lottieView)!!
        lottieView.setOnClickListener { navigateHome() }
    }

    private fun dismissNotification(toolbarLlNotification: View) {
        // Stores when the prompt was dismissed, then hides it in this view.
        SettingsStore.getInstance().setNotificationCancelTime(System.currentTimeMillis())
        toolbarLlNotification.visibility = GONE
    }

    private fun navigateHome() {
        RouterManager.getInstance().messageNavigator.openSoulMatch()
    }

    fun setLineUser(infos: ArrayList<CoupleInfo>) {
        // Mutates the caller's list: the home item is inserted at index 0, so each list passed in
        // grows by one.
        infos.add(0, homeItem)
        // An adapter holding exactly one item has its data replaced outright; any other size,
        // including empty, goes through setDiffData.
        if (CollectionUtils.size(msgFriendAdapter!!.data) == 1) {// 默认只显示我的房间
            msgFriendAdapter?.setNewData(infos)
        } else {
            msgFriendAdapter?.setDiffData(infos)
        }
    }

    fun setTitle(content: String) {
        titleView?.text = content
    }

    fun setTitle(content: SpannableString) {
        titleView?.text = content
    }

    fun setSoulMatchVisible(visible: Boolean) {
        val lottieView = findView<LottieAnimationView>(R.id.main_toolbar_lottieView)
        // Hiding stops the animation and detaches the view from its parent, while showing only
        // makes it visible and starts playback.
        if (!visible) {
            lottieView?.visibility = GONE
            lottieView?.clearAnimation()
            lottieView.removeFromParent()
        } else {
            lottieView?.visibility = VISIBLE
            lottieView?.playAnimation()
        }
        // The filter label takes the same visibility as the animation.
        findView<View>(R.id.tv_match_filter)?.setVisible(visible)
    }

    fun refreshFilterName(): TextView {
        val findViewById = findViewById<TextView>(R.id.tv_match_filter)!!
        // Only want_to_talk equal to 1 selects the first label; any other value, or no current
        // user, selects the second.
        val text = if (CommonHelper.getCurrentUser()?.want_to_talk == 1) {
            "想聊天"
        } else {
            "自闭中"
        }
        findViewById.text = text
        return findViewById
    }
}
