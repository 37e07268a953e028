/*
 * Shows the current chat room's users on two pages of a ViewPager. The royal text view selects
 * page 0 and the online-count text view selects page 1. initData injects the route extras, sets
 * the title and window background, fills in the online count, builds the pager and selects tab 0.
 * It then registers with ChatRoomManager under the class's simple name, and finish removes that
 * registration. Room callbacks refresh the tab counts, and a friend-pick result shares the room
 * with each chosen user in turn.
 */
package com.xm98.chatroom.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.chatroom.contract.RoomStatusContract
import com.xm98.chatroom.databinding.ChatRoomOnlineRoyalBinding
import com.xm98.chatroom.di.component.ChatRoomOnlineAndRoyalComponent
import com.xm98.chatroom.di.ChatRoomOnlineAndRoyalModule
import com.xm98.chatroom.listener.ChatRoomStatusListener
import com.xm98.chatroom.presenter.ChatRoomOnlineAndRoyalPresenter
import com.xm98.chatroom.settings.ChatRoomTheme
import com.xm98.chatroom.ui.fragment.ChatRoomOnlineFragment
import com.xm98.common.adapter.FragmentListPagerAdapter
import com.xm98.common.bean.SelectUser
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService
import com.xm98.core.base.BaseActivity
import com.xm98.core.base.ViewConfig
import com.xm98.core.pager.EmptyPageChangeListener
import com.xm98.core.util.CollectionUtils
import com.xm98.im.ChatManager
import com.xm98.im.entity.MsgChatRoomInviteEntity
import org.simple.eventbus.Subscriber
import java.util.ArrayList

/**
 * 在线和土豪列表
 */
@Route(path = "/chat_room/online_royal")
class ChatRoomOnlineAndRoyalActivity : BaseActivity<ChatRoomOnlineRoyalBinding, ChatRoomOnlineAndRoyalPresenter>(),
    ChatRoomStatusListener, RoomStatusContract.RoomStatusView {

    /**
     * Empty until ARouter.inject in initData copies the "roomId" extra into it.
     */
    @Autowired(name = "roomId")
    @JvmField
    var chatRoomId: String = ""

    @Autowired(name = "chat_room")
    @JvmField
    var chatRoomName: String = ""

    /**
     * Assigned first in initData, before any method that reads it; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var viewPager: androidx.viewpager.widget.ViewPager

    override fun getViewConfig(): ViewConfig = super.getViewConfig().apply { darkStatusBar = false }

    /**
     * Passes this activity into the module, then injects the built component's dependencies into
     * this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ChatRoomOnlineAndRoyalComponent
            .builder()
            .appComponent(appComponent)
            .chatRoomOnlineAndRoyalModule(ChatRoomOnlineAndRoyalModule(this))
            .build()
            .inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater): ChatRoomOnlineRoyalBinding = ChatRoomOnlineRoyalBinding.inflate(inflater)

    override fun initData(savedInstanceState: Bundle?) {
        viewPager = binding.chatRoomOnlineVp
        // Must run before loadRoomCover, which uses chatRoomName as the title.
        ARouter.getInstance().inject(this)
        loadRoomCover()
        updateOnlineCount()
        initViewPager()
        // 开头默认
        setSelectTab(0)
        // removeListener in finish uses the same key, so the two keys must stay in step.
        ChatRoomManager.instance.addListener(ChatRoomOnlineAndRoyalActivity::class.java.simpleName, this)
        setOnClickEvents()
    }

    private fun setOnClickEvents() {
        // The clicks only move the pager; the page-change listener then calls setSelectTab to
        // apply the selected state.
        binding.chatRoomOnlineTvRoyal.setOnClickListener { viewPager.currentItem = 0 }
        binding.chatRoomOnlineTvNum.setOnClickListener { viewPager.currentItem = 1 }
    }


    private fun loadRoomCover() {
        title = chatRoomName
        // With no current room the title is still set, but the window background is left
        // unchanged.
        val theme = ChatRoomHelper.getCurrentRoom()?.chatroomType ?: return
        ChatRoomTheme.loadRoomBackground(theme) { drawable ->
            setWindowBackground(drawable)
        }
    }

    /**
     * A single stateless click handler for the open-royal entry, set in initViewPager.
     */
    private object NavigateOnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            Navigator.getInstance().walletNavigator.toOpenRoyal()
        }
    }

    /**
     * A missing bundle or a missing "from" key sends an empty string to the presenter.
     */
    @Subscriber(tag = "to_subscribe_room")
    fun subscribe(bundle: Bundle?) {
        mPresenter!!.subscribeRoom(bundle?.getString("from", "") ?: "")
    }

    /**
     * 更新在线人数
     */
    private fun updateOnlineCount() {
        // The update is queued on handler, so room callbacks never change the view directly;
        // nothing happens when there is no current room.
        handler.post {
            ChatRoomHelper.getCurrentRoom()?.apply {
                val count = countUser
                binding.chatRoomOnlineTvNum.text = getString(R.string.chat_room_online, count)
            }
        }
    }

    /**
     * 更新土豪榜数量
     */
    private fun updateRoyalCount(count: Int) {
        // The count comes from the notifyRoyalUserCount argument instead of being read from the
        // room.
        handler.post {
            binding.chatRoomOnlineTvRoyal.text = getString(R.string.chat_room_royal, count)
        }
    }

    /**
     * Only 0 and 1 are expected; index 0 re-checks the open-royal button, and any other index
     * hides it.
     */
    private fun setSelectTab(index: Int) {
        binding.chatRoomOnlineTvRoyal.isSelected = index == 0
        binding.chatRoomOnlineTvNum.isSelected = index == 1
        if (index == 0) {
            updateOpenRoyalVisibility()
        } else {
            binding.chatRoomLlOpenRoyal.chatRoomTvOpenRoyal.visibility = View.GONE
        }
    }

    private fun initViewPager() {
        val list = ArrayList<Fragment>()
        // Page order must match the tab indices used by setOnClickEvents: the royal page is at 0
        // and the online page is at 1.
        list.add(ChatRoomOnlineFragment.setVisibleToUser(false))
        list.add(ChatRoomOnlineFragment.setVisibleToUser(true))
        viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, list)
        viewPager.addOnPageChangeListener(object : EmptyPageChangeListener() {
            override fun onPageSelected(position: Int) {
                setSelectTab(position)
            }
        })
        binding.chatRoomLlOpenRoyal.chatRoomTvOpenRoyal.setOnClickListener(NavigateOnClickListener)
    }

    /**
     * Pairs with the addListener call in initData.
     */
    override fun finish() {
        super.finish()
        ChatRoomManager.instance.removeListener(ChatRoomOnlineAndRoyalActivity::class.java.simpleName)
    }

    /**
     * The index argument is ignored; the count is read again from the current room.
     */
    override fun userNumChanged(index: Int) {
        updateOnlineCount()
    }

    override fun notifyRoyalUserCount(index: Int) {
        updateRoyalCount(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4116 with RESULT_OK is handled; a null or empty list sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4116 -> { //跳转选择好友后  分享房间
                    val selectList = data?.getParcelableArrayListExtra<SelectUser>("friend_select_list")
                    if (!CollectionUtils.isEmpty(selectList)) {
                        shareChatRoomToPickFriend(selectList, 0)
                    }
                }
            }
        }
    }

    private fun shareChatRoomToPickFriend(selectList: ArrayList<SelectUser>?, index: Int) {
        // Ends the chain once index reaches the list size. For example, with 3 users the calls
        // with 0, 1 and 2 send, and the call with 3 shows the toast.
        if (index >= (selectList?.size ?: 0)) {
            showMessage("分享成功")
            return
        }

        // If the current room is gone, the chain stops without any message.
        ChatRoomHelper.getCurrentRoom()?.run {
            val user = selectList!![index]
            // The invite carries the room's cover, name, id, cid (an empty string when blank) and
            // type, and is addressed to the user's user_id.
            ChatManager.sendMessage(
                MsgChatRoomInviteEntity(
                    imageCover,
                    name,
                    id,
                    if (TextUtils.isEmpty(cid)) "" else cid,
                    chatroomType.toString()
                ),
                null,
                user.user_id
            )
            // Each send schedules the next one 50 ms later on handler, so the invites are spaced
            // out instead of all sent at once.
            handler.postDelayed({
                shareChatRoomToPickFriend(selectList, index + 1)
            }, 50)
        }
    }


    /**
     * 更新开通土豪按钮的显示
     */
    private fun updateOpenRoyalVisibility() {
        // Set when any ChatRoomOnlineFragment has no more to load and returns isParentVisible()
        // above 0.
        var show = false
        val fragments = supportFragmentManager.fragments
        fragments.forEach { fragment ->
            if (fragment is ChatRoomOnlineFragment) {
                if (!fragment.hasMore() && fragment.isParentVisible() > 0) {
                    show = true
                }
            }
        }
        // Royal level 0 or below, together with such a fragment, shows the entry.
        if (AccountService.SessionManager.getRoyalLevel() <= 0 && show) {
            binding.chatRoomLlOpenRoyal.chatRoomTvOpenRoyal.visibility = View.VISIBLE
        } else {
            binding.chatRoomLlOpenRoyal.chatRoomTvOpenRoyal.visibility = View.GONE
        }
    }

    /**
     * 开通土豪成功后 隐藏入口
     */
    @Subscriber(tag = "royal_open_success")
    fun openRoyalSuccess(bundle: Bundle) {
        // Hides the entry whatever the current tab; moving back to tab 0 runs the check in
        // updateOpenRoyalVisibility again.
        binding.chatRoomLlOpenRoyal.chatRoomTvOpenRoyal.visibility = View.GONE
    }
}
