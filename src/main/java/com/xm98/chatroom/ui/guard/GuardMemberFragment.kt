/*
 * Shows the guard-team member list. When the view is built, it sets up the member-count header,
 * the list adapter and the empty view. In begin it asks the presenter for the members, and the
 * result fills the list and switches the empty state. If the current room has guard enabled, it
 * also shows a bottom bar with the current user's own rank. Tapping a member row or the bottom bar
 * posts an event to open the user dialog and tracks the same click event.
 */
package com.xm98.chatroom.ui.guard

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.xm98.chatroom.R
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.bean.GuardInfo
import com.xm98.chatroom.ui.adapter.GuardMemberRankAdapter
import com.xm98.common.SensorsEventTracker
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.common.util.CommonHelper
import com.xm98.core.base.EmptyView
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ImageLoader
import com.xm98.core.util.findView
import com.xm98.core.util.getViewColor
import com.xm98.core.util.setInvisible
import com.xm98.core.util.setVisible

class GuardMemberFragment : GuardChildBaseFragment() {

    private lateinit var guardMemberRankAdapter: GuardMemberRankAdapter
    private lateinit var rootView: View
    private lateinit var emptyView : EmptyView
    override val pageTag: String = "GuardMemberFragment"

    override fun createChildLayout(): View {
        // It is inflated with no parent, because the base class adds it with its own layout
        // params.
        rootView = layoutInflater.inflate(R.layout.chat_guard_members_fragment, null)
        initView()
        return rootView
    }

    private fun initView() {
        // The count comes from the presenter's guardInfo and falls back to 0 when it is missing.
        // The text is built as two spans, a primary-colored count and a tertiary-colored note.
        SpanUtils.with(rootView.findView<TextView>(R.id.chat_guard_tv_member_count))
                .append("守护团成员·${mPresenter?.guardInfo?.memberCount?:0}人")
                .setForegroundColor(rootView.getViewColor(R.color.colorTextPrimary))
                .append("（仅显示活跃成员）")
                .setForegroundColor(rootView.getViewColor(R.color.colorTextTertiary))
                .create()
        guardMemberRankAdapter = GuardMemberRankAdapter()
        rootView.findView<RecyclerView>(R.id.chat_guard_rv_member)?.adapter = guardMemberRankAdapter
        setTitle("守护团成员")

        // The `!!` throws if the inflated layout has no empty view with this id.
        emptyView = rootView.findViewById<EmptyView>(R.id.chat_guard_empty_member)!!
        emptyView.setDescriptionText("暂无守护团成员")
            .setImageResource(R.mipmap.common_ic_empty_friends)

        guardMemberRankAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = guardMemberRankAdapter.data[position] as GuardInfo.GuardMembersVoBean
            val bundle = Bundle()
            // A member without an id is sent with an empty string, so the dialog event is still
            // posted.
            bundle.putString("user_id",bean.userId?:"")
            bundle.putBoolean("param", false)
            MessageUtils.postEventWithBundle("chat_room_show_user_dialog", bundle)

            SensorsEventTracker.getInstance().trackEvent(
                "clickregimentmember list"
            )
        }
    }

    override fun begin(root: View) {
        // The pair holds the current user's rank index first and the member list second. A rank of
        // -1 is shown as "99+".
        mPresenter?.loadGuardMembers(object : GuardSubscriber<Pair<Int, List<GuardInfo.GuardMembersVoBean>>>(mPresenter) {
            override fun onNext(t: Pair<Int, List<GuardInfo.GuardMembersVoBean>>) {
                guardMemberRankAdapter.setNewData(t.second)
                // The empty view and the count header are toggled in opposite directions, so only
                // one of them shows.
                emptyView.setVisible(t.second.isEmpty())
                val view = rootView.findViewById<View>(R.id.chat_guard_tv_member_count)
                view!!.setVisible(!(t.second.isEmpty()))

                // The bottom bar is filled only when there are members and the current room
                // reports guard as open. Otherwise it keeps whatever state the layout gives it.
                if (t.second.isNotEmpty()) {
                    val currentRoom = ChatRoomHelper.getCurrentRoom()
                    if (currentRoom != null && currentRoom.isOpenGuard) {
                        refreshBottomView(t.first)
                    }
                }
            }
        })

    }

    /**
     * onlineRank is zero-based: 0 is shown as "1", and -1 is shown as "99+".
     */
    private fun refreshBottomView(onlineRank: Int) {
        val bottomLayoutContainer = rootView.findViewById<ConstraintLayout>(R.id.chat_cl_guard_member_rank)
        bottomLayoutContainer!!.setBackgroundResource(R.drawable.common_tab_shadow_bg)
        bottomLayoutContainer!!.setVisible(true)
        bottomLayoutContainer!!.setOnClickListener {
            val bundle = Bundle()
            // The bar stands for the current user, so it opens the dialog for the current user's
            // id, not a member's id.
            bundle.putString("user_id",CommonHelper.getCurrentUserId()?:"")
            bundle.putBoolean("param", false)
            MessageUtils.postEventWithBundle("chat_room_show_user_dialog", bundle)

            SensorsEventTracker.getInstance().trackEvent(
                "clickregimentmember list"
            )
        }

        val bottomRankImage = arrayOf(
            R.mipmap.chat_ic_guard_rank_1,
            R.mipmap.chat_ic_guard_rank_2,
            R.mipmap.chat_ic_guard_rank_3
        )

        rootView.findViewById<View>(R.id.lin)!!.setVisible(false)

        val iconView = rootView.findViewById<ImageView>(R.id.chat_iv_guard_member_rank_ic)
        val rankView = rootView.findViewById<TextView>(R.id.chat_tv_guard_member_rank)
        // For example, onlineRank 4 gives "5", and -1 gives "99+".
        rankView!!.text = if(onlineRank == -1) "99+" else "${onlineRank+1}"

        ImageLoader.loadImage2(
            rootView.findViewById<ImageView>(R.id.chat_iv_guard_member_rank_point_ic)!!,
            mPresenter?.guardInfo?.levelIcon?:""
        )

        rootView.findViewById<NickNameTextView>(R.id.chat_iv_guard_member_rank_nick)!!.setNickName(CommonHelper.getCurrentUser()?.nick_name)

        // The intimacy value falls back to 0 when guardInfo or its value is missing.
        rootView.findViewById<TextView>(R.id.chat_iv_guard_member_rank_point)!!.text = "${mPresenter?.guardInfo?.intimacy?:0} 亲密度"

        rootView.findViewById<HeadLayout>(R.id.chat_iv_guard_member_rank_head)!!.setAvatar(
            CommonHelper.getCurrentUser()?.photo
        )


        // the first three ranks show a medal icon instead of the number
        when {
            (onlineRank < 0 || onlineRank > 2) -> {
                // Ranks outside 0..2 show the number text. The icon is made invisible rather than
                // gone, so the bar keeps its spacing.
                iconView!!.setInvisible(true)
                rankView!!.setInvisible(false)
            }
            (rankView!!.text == "99+") -> {
                iconView!!.setInvisible(true)
                rankView!!.setInvisible(false)
            }
            else -> {
                iconView!!.setInvisible(false)
                rankView!!.setInvisible(true)

                // The first branch has already limited onlineRank to 0..2, so it is a valid index.
                // For example, rank 1 picks chat_ic_guard_rank_2.
                iconView!!.setImageResource(bottomRankImage[onlineRank])
            }
        }
    }
}
