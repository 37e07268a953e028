/*
 * The chat tab: a header over the list of IM conversations, with Dagger supplying the presenter.
 * begin adds the header and wires row taps and the header's filter button. It then asks the
 * presenter to connect, load the couple list and check whether soul match is allowed. A tap on an
 * official notice clears its unread state and navigates by notice type; any other row opens the
 * private chat. The header title shows the unread total summed over the loaded rows, and
 * matchGender remembers the last saved gender for the filter popup.
 */
package com.xm98.msg.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.common.router.Navigator
import com.xm98.core.base.BaseListFragment
import com.xm98.core.base.EmptyView
import com.xm98.core.base.ViewHolder
import com.xm98.core.databinding.BaseActivityRecyclerviewBinding
import com.xm98.core.pager.BaseObserver
import com.xm98.im.ChatManager
import com.google.gson.internal.LinkedTreeMap
import com.xm98.common.util.CommonHelper
import com.xm98.msg.bean.CoupleInfo
import com.xm98.msg.entity.OfficialMessageEntity
import com.xm98.msg.ui.view.dialog.MatchFilterPopup
import com.xm98.msg.contract.ConversationContract
import com.xm98.msg.di.MsgModule
import com.xm98.msg.di.component.DaggerMsgComponent
import com.xm98.msg.presenter.MsgPresenter
import com.xm98.msg.ui.adapter.MsgAdapter
import com.xm98.msg.ui.view.MsgHeader
import io.rong.imlib.model.Conversation
import java.util.ArrayList

/**
 * 聊天 tab: the header (friends on the line, soul match, search) over the IM conversation list.
 */
class MsgFragment : BaseListFragment<BaseActivityRecyclerviewBinding, Conversation, MsgPresenter>(),
    ConversationContract.View<Conversation> {

    /**
     * Lazy because requireContext works only once the fragment is attached.
     */
    private val header by lazy { MsgHeader(requireContext()) }

    /**
     * Starts at 0 and changes only after the server accepts a new filter.
     */
    private var matchGender = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMsgComponent.builder()
            .appComponent(appComponent)
            .msgModule(MsgModule(this))
            .build()
            .injectFragment(this)
    }

    override fun createAdapter(): BaseQuickAdapter<Conversation, ViewHolder> = MsgAdapter()

    override fun begin() {
        // The whole list arrives in one load, with no paging.
        setLoadMoreEnabled(false)
        adapter.addHeaderView(header)
        header.call = { showMatchFilter() }
        adapter.setOnItemClickListener { _, _, position ->
            val conversation = adapter.getItem(position) ?: return@setOnItemClickListener
            // Official notices are recognised by the type of the latest message, not by the target
            // id.
            val official = conversation.latestMessage as? OfficialMessageEntity
            if (official != null) {
                ChatManager.clearUnreadStatus(conversation.targetId)
                // Returning here means a notice never opens the chat screen.
                return@setOnItemClickListener OfficialMessageEntity.navigate(official.officialType)
            }
            // A peer missing from the IM cache still opens, with a user that holds only the id.
            val user = ChatManager.findIMUser(conversation.targetId) ?: com.xm98.common.bean.User().apply {
                user_id = conversation.targetId
            }
            Navigator.getInstance().messageNavigator.openConversation(user, "消息列表")
        }
        mPresenter?.connect()
        mPresenter?.loadCoupleInfos()
        // The soul match entry is shown or hidden when the presenter's answer arrives.
        mPresenter?.isMsgAllowed()?.subscribe(object : BaseObserver<Boolean>(this) {
            override fun onNext(allowed: Boolean) {
                header.setSoulMatchVisible(allowed)
            }
        })
    }

    /** The header's 想聊天 / 自闭中 opens the match filter; saving it sets the user's status and the gender to match. */
    private fun showMatchFilter() {
        MatchFilterPopup(header).apply {
            // The popup starts from the stored want_to_talk, where 1 means willing to chat, and
            // from the last saved gender.
            applyFilter(CommonHelper.getCurrentUser()?.want_to_talk == 1, matchGender)
            setListener { chat, gender ->
                mPresenter?.saveMatchConfig(if (chat) 1 else 0, gender)?.subscribe(object : BaseObserver<LinkedTreeMap<String, Int>>(this@MsgFragment) {
                    override fun onNext(config: LinkedTreeMap<String, Int>) {
                        // Local state changes only in onNext, so a failed save keeps the old
                        // gender and status.
                        matchGender = gender
                        // The current user's want_to_talk is updated and saved, so the next popup
                        // reads the new value.
                        CommonHelper.getCurrentUser()?.let { CommonHelper.saveUserInfo(it.apply { want_to_talk = if (chat) 1 else 0 }) }
                        header.refreshFilterName()
                    }
                })
            }
        }
    }

    /** Read again each time the tab shows, so a chat just read shows no unread count. */
    override fun isAutoRefresh(): Boolean = true

    /**
     * The first load starts with no delay.
     */
    override fun getFirstLoadDelay(): Long = 0

    override fun bindEmptyView(emptyView: EmptyView) {
        emptyView.setDescriptionText("还没有聊天消息哦~")
    }

    override fun showUnreadCount(count: Int) {
        header.setTitle(if (count > 0) "聊天($count)" else "聊天")
    }

    override fun showLoading(isCoupleList: Boolean, page: Int) {
        // Only the first page of the conversation list turns the refresh indicator on; couple-list
        // loads and later pages do not.
        if (!isCoupleList && page == 0) setRefreshFinished(false)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The base list takes "finished", which is the opposite of refreshing.
        setRefreshFinished(!refreshing)
    }

    override fun showErrorCode(errCode: Int) {
        showMessage("加载失败($errCode)")
    }

    override fun setEmptyState(isEmpty: Boolean) {
        // For example, rows with 2, 0 and 3 unread give 聊天(5), and an empty list gives 聊天.
        showUnreadCount(if (isEmpty) 0 else adapter.data.sumBy { it.unreadMessageCount })
    }

    override fun showCoupleInfos(data: ArrayList<CoupleInfo>) {
        header.setLineUser(data)
    }

    override fun getData(): List<Conversation> = adapter.data
}
