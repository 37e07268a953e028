/*
 * Shows a chat room's guard group: its cover, name, medal, rank, intimacy points, up to three
 * members and a join button. onViewCreated builds the member list and click handlers, reads the
 * arguments bundle, then asks the presenter for the guard info. Each result is stored, handed back
 * to the presenter and drawn by initData, which also writes the guard state onto the current room
 * in ChatRoomHelper. The presenter arrives through attachPresenter, and every request and
 * navigation goes through the nullable mPresenter, so nothing happens while it is unset.
 * joinSuccess reloads the same data.
 */
package com.xm98.chatroom.ui.guard

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.chatroom.ui.adapter.GuardMemberRankAdapter
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.ChatRoomGuardInfo
import com.xm98.core.base.EmptyView
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.loadImage
import com.xm98.core.util.setSingleClick
import kotlinx.android.synthetic.main.chat_guard_fragment.*

/**
 * 守护团
 */
open class GuardFragment : Fragment(R.layout.chat_guard_fragment), GuardPresenterHost {

    override val pageTag: String = "GuardFragment"
    // Set only by attachPresenter and used only through safe calls, so if it is null then
    // requests, navigation and the payment dialog get null.
    var mPresenter: GuardPresenter? = null
    // The last successful result, which the join click checks for guardType.
    var mGuardInfo: GuardInfo? = null
    var mFrom: String? = null
    private var mMemberAdapter: GuardMemberRankAdapter? = null
    // These defaults hold until onViewCreated overwrites them from the arguments.
    open var cover: String = ""
    open var title: String = ""
    open var medal: String = ""
    open var isPersonalRoom: Boolean = true
    open var chatRoomId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initEvent, because initEvent attaches the item listener to
        // mMemberAdapter, which initView creates.
        initView()
        initEvent()
        ChatRoomHelper.isAdminRoom()
        // A missing key falls back to the given default, and with no arguments at all the field
        // defaults stay.
        arguments?.run {
            cover = getString("COVER", "")
            title = getString("TITLE", "")
            medal = getString("MEDAL", "")
            isPersonalRoom = getBoolean("ISPERSONALROOM", true)
            chatRoomId = getString("CHATROOMID", "")
            mFrom = getString("from", "")
        }
        // This runs after the arguments are read, since the request depends on chatRoomId and
        // isPersonalRoom.
        requestInfo(true)
    }

    override fun attachPresenter(presenter: GuardPresenter) {
        mPresenter = presenter
    }

    private fun requestInfo(isLoading: Boolean) {
        // A personal room sends 0 and any other room sends 1.
        val type = if (!isPersonalRoom) 1 else 0
        mPresenter?.requestGuardInfo(chatRoomId, type, object : GuardSubscriber<GuardInfo>(mPresenter, isLoading) {
            override fun onNext(t: GuardInfo) {
                mGuardInfo = t
                mPresenter?.updateGuardInfo(t)
                initData(t)
            }

            override fun onError(code: Int, msg: String?) {
                super.onError(code, msg)
                ToastHelper.showToast(msg)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    open fun initData(data: GuardInfo) {
        // Cover, title and medal come from the arguments, while ranking and intimacy come from the
        // server.
        fillGroupInfo(cover, title, medal, data.ranking, data.intimacy)
        // Only the first three members are listed, so a list of five shows three.
        setGroupMemberList(data.members?.take(3))
        var joinBtnVisible = data.showJoinButton
        // The server's showJoinButton is overridden to hidden when the room is personal and the
        // selected user is in the room.
        if (ChatRoomHelper.isSelectedUserInRoom() && isPersonalRoom) {
            joinBtnVisible = false
        }
        joinBtnVisibility(joinBtnVisible, data.joinButtonText ?: "")
        chat_ll_guard_member_group.visibility = View.VISIBLE
        setGroupMemberInfo(data.memberCount)
        // guardType 1 hides the privilege block and marks the current room as guarded with this
        // icon and level. Any other value clears the flag but leaves the room's earlier guardInfo
        // untouched.
        if (data.guardType == 1) {
            chat_ll_guard_privilege_group.visibility = View.GONE
            ChatRoomHelper.getCurrentRoom()?.isOpenGuard = true
            ChatRoomHelper.getCurrentRoom()?.guardInfo = ChatRoomGuardInfo().apply {
                guardIcon = data.guardIcon
                guardLevel = data.guardLevel.toString()
            }
        } else {
            ChatRoomHelper.getCurrentRoom()?.isOpenGuard = false
            chat_ll_guard_privilege_group.visibility = View.VISIBLE
        }
    }

    private fun fillGroupInfo(icon: String, groupName: String, medal: String, ranking: Int, intimacy: Int) {
        chat_guard_head.setAvatar(icon)
        chat_tv_guard_nick_name.setNickName(groupName)
        chat_iv_guard_label.loadImage(medal)
        // A ranking of 0 means unranked and shows the placeholder text at the smaller 8sp
        // dimension. For example, ranking 3 shows "3" in white at 14sp.
        if (ranking == 0) {
            chat_iv_guard_rank_ico.setImageResource(R.mipmap.chat_guard_not_rank_bg)
            chat_tv_guard_rank_text.text = "未上榜"
            chat_tv_guard_rank_text.setTextColor(Color.parseColor("#ff718ca5"))
            chat_tv_guard_rank_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_8_math))
        } else {
            chat_iv_guard_rank_ico.setImageResource(R.mipmap.chat_guard_rank_bg)
            chat_tv_guard_rank_text.text = ranking.toString()
            chat_tv_guard_rank_text.setTextColor(Color.WHITE)
            chat_tv_guard_rank_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14_math))
        }
        chat_guard_point.text = intimacy.toString()
    }

    private fun joinBtnVisibility(visible: Boolean, buttonText: String = "") {
        if (visible) {
            chat_guard_join.visibility = View.VISIBLE
        } else {
            chat_guard_join.visibility = View.GONE
        }
        // The text is set even when the button is hidden.
        chat_guard_join.text = buttonText
    }

    private fun setGroupMemberInfo(count: Int) {
        // For example, a count of 12 shows "守护团成员·12人".
        chat_tv_guard_member_title.text = "守护团成员·${count}人"
    }

    private fun setGroupMemberList(list: List<GuardInfo.GuardMembersVoBean>?) {
        // A null or empty list does not call setNewData and only installs the empty-state view.
        if (list.isNullOrEmpty()) {
            mMemberAdapter?.let {
                it.emptyView = EmptyView(context).apply {
                    setDescriptionText("暂无守护团成员")
                    setImageResource(R.mipmap.common_ic_empty_friends)
                }
            }
        } else {
            mMemberAdapter?.setNewData(list)
        }
    }

    private fun setGroupPermissionInfo() {
    }

    fun joinSuccess() {
        // Reloads with the loading flag so the rank, members and button reflect the new
        // membership.
        requestInfo(true)
    }

    open fun initEvent() {
        chat_ll_guard_task_more.setSingleClick { GuardNavigator.openMore(mPresenter) }
        chat_ll_guard_privilege_more.setSingleClick { GuardNavigator.openMore(mPresenter) }
        chat_guard_join.setSingleClick {
            GuardPaymentDialog.show(childFragmentManager, mPresenter, mFrom ?: "")
            // The join click is tracked when no info is loaded or guardType is not 1.
            if (mGuardInfo?.guardType != 1) {
                SensorsEventTracker.getInstance().trackEvent("clickJoinregiment")
            }
        }
        chat_iv_guard_rank_ico.setSingleClick {
            // Uses the same mapping as requestInfo, "0" for a personal room and "1" otherwise.
            GuardNavigator.openRanking(mPresenter, chatRoomId, if (isPersonalRoom) "0" else "1")
        }
        chat_ll_guard_member_more.setSingleClick { GuardNavigator.openMembers(mPresenter) }

        mMemberAdapter?.setOnItemClickListener { _, _, p ->
            @Suppress("NAME_SHADOWING") val mMemberAdapter = mMemberAdapter
            val data: GuardInfo.GuardMembersVoBean? = if (mMemberAdapter != null && mMemberAdapter.data != null) {
                // p is the clicked position in the adapter's data, and the selected member's
                // userId is posted with param false.
                mMemberAdapter.data.get(p)
            } else {
                null
            }
            SensorsEventTracker.getInstance().trackEvent("clickregimentmember list")
            data?.run {
                val bundle = Bundle()
                bundle.putString("user_id", userId ?: "")
                bundle.putBoolean("param", false)
                MessageUtils.postEventWithBundle("chat_room_show_user_dialog", bundle)
            }
        }
    }

    open fun initView() {
        mMemberAdapter = GuardMemberRankAdapter()
        chat_ll_guard_member_rank.adapter = mMemberAdapter
        chat_ll_guard_member_rank.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
