/*
 * Shows the guard page for a user who has joined. When the guard info marks tasks as active, it
 * fills a level header and a task list; otherwise it shows the privilege group. initEvent attaches
 * the click handler only if initView has already created the adapter, and initData refills the
 * list on each call. Tapping a task's go button records a tracking event and closes the guard
 * panel through the presenter; the gift and share tasks then also open the gift panel or share the
 * room.
 */
package com.xm98.chatroom.ui.guard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.chatroom.ui.adapter.GuardTaskAdapter
import com.xm98.common.SensorsEventTracker
import com.xm98.core.util.loadImage
import com.xm98.core.util.setSingleAction

/**
 * @description 已开通守护
 */
class JoinedGuardFragment : GuardFragment() {

    /**
     * Created in initView and null until then, so earlier calls made through ?. do nothing.
     */
    private var mGuardTaskAdapter: GuardTaskAdapter? = null

    companion object {
        @JvmField
        val TAG_NAME: String = "JoinedGuardFragment"
        /**
         * The bundle is stored as the fragment's arguments, so Android keeps it when it recreates
         * the fragment.
         */
        fun newInstance(arg: Bundle): JoinedGuardFragment {
            val fragment = JoinedGuardFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Chat and listening tasks only close the guard panel and start nothing else.
     */
    private fun doChatTask() {
        mPresenter?.dismissGuard()
    }
    private fun doListenTask() {
        mPresenter?.dismissGuard()
    }

    /**
     * The guard panel is dismissed first, then the gift panel is opened.
     */
    private fun doSendGiftTask() {
        mPresenter?.dismissGuard()
        mPresenter?.openGiftPanel()
    }

    private fun doShareTask() {
        mPresenter?.dismissGuard()
        mPresenter?.shareRoom()
    }

    override fun initEvent() {
        super.initEvent()
        mGuardTaskAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.chat_iv_guard_task_go -> {
                    // setSingleAction wraps the handling, and the task key is looked up by
                    // position in the adapter data when the click happens.
                    view.setSingleAction {
                        // Unlisted keys, a null adapter or a null task all land in the empty else
                        // branch, so nothing happens.
                        when (mGuardTaskAdapter?.data?.get(position)?.taskKey) {
                            "send_public_chat" -> {
                                SensorsEventTracker.getInstance().trackEvent("clickregtasksendpublicchat")
                                this@JoinedGuardFragment.doChatTask()
                            }
                            "listen_anchor" -> {
                                SensorsEventTracker.getInstance().trackEvent("clickregimenttasklistenhost")
                                this.doListenTask()
                            }
                            "share_studio" -> {
                                SensorsEventTracker.getInstance().trackEvent("clickregtasksharechatroom")
                                this.doShareTask()
                            }
                            "listen_anchor_five_minute" -> {
                                SensorsEventTracker.getInstance().trackEvent("clickregtasklistenhostfive")
                                this.doListenTask()
                            }
                            "daily_present_given" -> {
                                SensorsEventTracker.getInstance().trackEvent("clickregtasksendgift")
                                this.doSendGiftTask()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        mGuardTaskAdapter = GuardTaskAdapter()
        // The !! throws if the inflated layout has no chat_guard_task view.
        requireView().findViewById<RecyclerView>(R.id.chat_guard_task)!!.adapter = mGuardTaskAdapter
        requireView().findViewById<RecyclerView>(R.id.chat_guard_task)!!.layoutManager = LinearLayoutManager(context)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(data: GuardInfo) {
        super.initData(data)
        with(requireView()) {
            // A taskStatus of 1 selects the task view; any other value shows the privilege group
            // instead.
            if (data.taskStatus == 1) {
                findViewById<Group>(R.id.chat_ll_guard_privilege_group)!!.visibility = View.GONE
                findViewById<Group>(R.id.chat_ll_guard_task_group)!!.visibility = View.VISIBLE
                findViewById<Group>(R.id.chat_ll_guard_task_group)!!.visibility = View.VISIBLE
                // Shows the level name, or nothing when it is null, followed by current and
                // next-level intimacy, for example Lv3(40/160).
                findViewById<TextView>(R.id.chat_ll_guard_task_level_text)!!.text =
                    "${data.levelName ?: ""}(${data.intimacy}/${data.nextLevelIntimacy})"
                // Without this check, float division by zero would give Infinity or NaN instead of
                // a progress value. For example, intimacy 40 with nextLevelIntimacy 160 gives 0.25
                // * 100 = 25.
                if (data.nextLevelIntimacy != 0) {
                    // 守护等级
                    findViewById<ProgressBar>(R.id.chat_ll_guard_task_level_progress)!!.progress =
                        ((data.intimacy.toFloat() / data.nextLevelIntimacy) * 100).toInt()
                } else {
                    findViewById<ProgressBar>(R.id.chat_ll_guard_task_level_progress)!!.progress = 0
                }
                findViewById<TextView>(R.id.chat_ll_guard_task_point_count)!!.text = "最近7天，贡献了${data.intimacy}亲密度"
                findViewById<TextView>(R.id.chat_ll_guard_task_next_level)!!.text = data.nextLevelTip
                // Clearing first keeps repeated initData calls from duplicating tasks. Each
                // non-null task is then synced through ChatRoomManager.syncTaskState and added in
                // this order: chat, listen, share, five-minute listen, gift.
                mGuardTaskAdapter?.clearData()
                data.publicChatTask?.let {
                    ChatRoomManager.syncTaskState(it)
                    mGuardTaskAdapter?.addData(it)
                }
                data.listenAnchorTask?.let {
                    ChatRoomManager.syncTaskState(it)
                    mGuardTaskAdapter?.addData(it)
                }
                data.shareStudioTask?.let {
                    ChatRoomManager.syncTaskState(it)
                    mGuardTaskAdapter?.addData(it)
                }
                data.listenAnchorFiveMinuteTask?.let {
                    ChatRoomManager.syncTaskState(it)
                    mGuardTaskAdapter?.addData(it)
                }
                data.dailyPresentTask?.let {
                    ChatRoomManager.syncTaskState(it)
                    mGuardTaskAdapter?.addData(it)
                }
                // 获取当前的守护等级
                loadImage(findViewById<ImageView>(R.id.chat_ll_guard_task_level_ic)!!, data.levelIcon)
            } else {
                // Non-task state: only the privilege group is visible.
                findViewById<Group>(R.id.chat_ll_guard_privilege_group)!!.visibility = View.VISIBLE
                findViewById<Group>(R.id.chat_ll_guard_task_group)!!.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
