/*
 * Implements the room's view callbacks on top of AbstractChatRoomFragment with
 * ChatRoomFragmentPresenter. Seat updates go to the seat list adapter, found by id on each call.
 * Host menus and queues open as dialogs whose choices go back to the presenter, and topic changes
 * leave through the event bus. The fragment loads nothing itself: the owning activity drives it
 * through onRoomStateChanged, and bindRoom starts the presenter's keep-alive when its flag is set.
 * Because views are looked up on each call, seat and bottom bar calls do nothing while there is no
 * view.
 */
package com.xm98.chatroom.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.contract.ChatRoomViewGroup
import com.xm98.chatroom.contract.PublicScreenContract
import com.xm98.chatroom.di.ChatRoomFragmentModule
import com.xm98.chatroom.di.component.DaggerChatRoomFragmentComponent
import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.presenter.ChatRoomFragmentPresenter
import com.xm98.chatroom.ui.adapter.ChatRoomUserAdapter
import com.xm98.chatroom.ui.dialog.ChatRoomPermissionDialog
import com.xm98.chatroom.ui.dialog.ChatRoomQueueForHostDialog
import com.xm98.chatroom.ui.view.ChatRoomBottomWidget
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Dress
import com.xm98.common.bean.MikeUser
import com.xm98.common.dialog.DressDialog
import com.xm98.core.util.MessageUtils

/**
 * The room itself inside ChatRoomActivity: seats, public screen, bottom bar and gifts (from
 * AbstractChatRoomFragment); on the first entry it starts keeping the room alive on the server.
 */
class ChatRoomFragment : AbstractChatRoomFragment<ChatRoomFragmentPresenter>(), ChatRoomViewGroup.ChatRoomViewLink {

    /**
     * Bound to the main looper, so the work posted to it runs on the UI thread.
     */
    override val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Zero when no current room is set.
     */
    override val onlineCount: Int
        get() = ChatRoomHelper.getCurrentRoom()?.countUser ?: 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChatRoomFragmentComponent.builder()
            .setAppComponent(appComponent)
            .setChatRoomFragmentModule(ChatRoomFragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Nothing is loaded here: the room arrives from ChatRoomActivity through onRoomStateChanged.
     */
    override fun initData(savedInstanceState: Bundle?) {}

    override fun bindRoom(chatRoom: ChatRoom, bean: Boolean) {
        // Keep-alive starts only when the flag is true; a false call leaves it as it was.
        if (bean) mPresenter?.startKeepAlive()
    }

    /**
     * Null when there is no view or when the adapter is of another type.
     */
    private fun seats(): ChatRoomUserAdapter? =
        view?.findViewById<RecyclerView>(R.id.chat_room_home_rv_user)?.adapter as? ChatRoomUserAdapter

    private fun bottomWidget(): ChatRoomBottomWidget? = view?.findViewById(R.id.chat_room_bottom_widget)

    override fun updateMike(position: Int, info: MikeUser) {
        seats()?.setData(position, info)
    }

    override fun onSeatChanged(position: Int) {
        seats()?.notifyItemChanged(position)
    }

    override fun showDressDialog(dress: Dress, dressDialog: DressDialog?) {
        // Only the dialog passed in is shown, and nothing happens when it is null.
        dressDialog?.show()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    /** The host's queue (the dress delegate's showDress asks for it): by queue type for [count] -1, else for that seat; the host lets a user up or refuses them. */
    override fun setTabCount(count: Int) {
        // lateinit lets the click listener refer to the dialog being built, so it reads the
        // dialog's current queue type at click time rather than at creation.
        lateinit var dialog: ChatRoomQueueForHostDialog
        dialog = ChatRoomQueueForHostDialog(ChatRoomHelper.getRoomCategory(), count).apply {
            setItemClickListener(View.OnClickListener {
                // The casts expect the clicked view's tag to be a ChatUser and its tag_position to
                // be an Int; anything else throws.
                val user = it.tag as ChatUser
                // The refuse button refuses the user; any other clicked view lets the user up to
                // the seat in tag_position, with 1 as the first argument.
                if (it.id == R.id.chat_room_queue_item_tv_refuse) mPresenter?.refuseMike(user, dialog.currentQueueType)
                else mPresenter?.hostMikeUser(1, user, it.getTag(R.id.tag_position) as Int, dialog.currentQueueType)
            })
        }
        dialog.showDialog(childFragmentManager)
    }

    override fun resetState() {
        bottomWidget()?.refresh()
    }

    /**
     * The host menu (the dress delegate's refreshDressStatus asks for it): [enable] marks the
     * background entry as new, [mute] offers it. Items the menu does not handle itself come here.
     */
    override fun setMicState(enable: Boolean, mute: Boolean) {
        ChatRoomPermissionDialog(enable, mute, BaseQuickAdapter.OnItemClickListener { _, _, type ->
            when (type) {
                // Locks each seat that has no user, with one presenter call per empty seat;
                // occupied seats stay as they are.
                ChatRoomPermissionDialog.TYPE_LOCK_MIC -> seats()?.data?.filter { it.user == null }?.forEach { mPresenter?.positionLockOrUnLock(it.position, true) }
                ChatRoomPermissionDialog.TYPE_CLEAN_RECORD -> {
                    // The shared message list is emptied first, then onMessageUpdated(null) runs
                    // so the public screen reflects the empty list.
                    ChatRoomHelper.getMessages()?.clear()
                    onMessageUpdated(null)
                }
                ChatRoomPermissionDialog.TYPE_CLEAN_GIFT -> mPresenter?.clearQueue()
                ChatRoomPermissionDialog.TYPE_CLEAN_MICS -> mPresenter?.downMikeClick()
                // Sends the opposite of the current free-mic flag, so each tap toggles it.
                ChatRoomPermissionDialog.TYPE_FREE_MIC -> mPresenter?.toggleFreeMike(!ChatRoomHelper.getRoomState().freeMicEnabled)
                ChatRoomPermissionDialog.TYPE_ROOM_MODE -> mPresenter?.switchModeDialog()
                ChatRoomPermissionDialog.TYPE_BACKGROUND -> showDresses()
                ChatRoomPermissionDialog.TYPE_BG_MUSIC -> ARouter.getInstance().build("/music/home").navigation()
            }
        }).show(childFragmentManager, "permission")
    }

    /** The room's dresses: one bought is put on at once, one owned is put on. */
    private fun showDresses() {
        // No presenter or no room dresses means no dialog is opened.
        val dresses = mPresenter?.getDressHallInfo()?.roomDresses ?: return
        // Declared before it is assigned so the listener can hand the dialog being built back to
        // the presenter.
        lateinit var dialog: DressDialog
        dialog = DressDialog.RoomDressPreviewDialogBuilder().setContext(requireActivity())
            .setThemeRes(R.style.ChatRoomCommonBottomDialog).setEditable(true).setDresses(dresses)
            .setListener(object : DressDialog.DressActionListener {
                override fun onDressBought(dress: Dress) {
                    mPresenter?.buyChatRoomDress(dress, dialog)
                }

                override fun getRoyalTitle(royal: Int): String = mPresenter?.getRoyalDressName(royal) ?: ""

                override fun onDressUsed(dress: Dress) {
                    mPresenter?.useChatRoomDress(dress, dialog)
                }
            }).build()
        dialog.show()
    }

    override fun dismissAll() {
        // Closes every dialog fragment among the children, allowing state loss so this also works
        // after state has been saved.
        childFragmentManager.fragments.forEach { (it as? DialogFragment)?.dismissAllowingStateLoss() }
    }

    override fun onTopicChanged(topic: ChatRoomTopicEntity) {
        // Posted under the "chat_topic_handle" tag with the topic as its payload.
        MessageUtils.postEventWithObject("chat_topic_handle", topic)
    }

    override fun onRoomIdChanged(roomId: String?) {
        // A refresh runs only for an id that differs from the one in ChatRoomHelper, and only when
        // the hosting activity implements PublicScreenContract.
        if (roomId != ChatRoomHelper.getRoomId()) (activity as? PublicScreenContract)?.refreshRoom()
    }

    override fun onAction() {
        // Opens the gift chooser with no target user and a seat index of -1.
        showGiftChooser(null, -1)
    }
}
