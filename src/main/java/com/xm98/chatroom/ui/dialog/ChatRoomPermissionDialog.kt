/*
 * Builds a bottom-sheet DialogFragment of room actions for the host and for users on the mic,
 * shown as a paged grid of icons. The constructor decides once which actions appear, based on the
 * selected user's role and the room's category, and stores them in res in display order.
 * onViewCreated cuts res into pages of eight, and each page is its own four-column RecyclerView. A
 * tap is handled first by onItemClick, and only passes to the outer callback when that returns
 * false. The dialog always dismisses after a tap.
 */
package com.xm98.chatroom.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.ChatRoomManager
import com.xm98.chatroom.R
import com.xm98.common.SensorsEventTracker
import com.xm98.common.adapter.ListPagerAdapter
import com.xm98.common.router.Navigator
import com.xm98.common.ui.widget.WrapContentHeightViewPager
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusTextView
import io.reactivex.disposables.Disposable
import kotlin.math.ceil
import kotlin.math.min

/**
 * 房主和房间设置
 */
class ChatRoomPermissionDialog(
        val newBg: Boolean,
        showBg: Boolean,
        val callback: BaseQuickAdapter.OnItemClickListener
) : DialogFragment() {
    /**
     * Action type ids. They are matched by value in onItemClick, in the cell binding and by the
     * outer callback; their grid order comes from the init block, not from these numbers.
     */
    companion object {
        /** 锁定空麦位 */
        const val TYPE_LOCK_MIC = 0
        /** 清空礼物 */
        const val TYPE_CLEAN_GIFT = 1
        /** 清空麦序 */
        const val TYPE_CLEAN_MICS = 2
        /** 打赏统计 */
        const val TYPE_STATISTICS = 3
        /** 房间管理 */
        const val TYPE_MANAGER = 4
        /** 禁言管理 */
        const val TYPE_BAN = 5
        /** 清空记录 */
        const val TYPE_CLEAN_RECORD = 6
        /** 发送图片 */
        const val TYPE_SEND_PIC = 7
        /** 背景图 */
        const val TYPE_BACKGROUND = 8
        /** 背景音乐 */
        const val TYPE_BG_MUSIC = 9
        /** 混响效果 */
        const val TYPE_REVERB = 10
        /** 耳返功能 */
        const val TYPE_EAR_RETURN = 11
        /** 自由上麦 */
        const val TYPE_FREE_MIC = 12
        /** 变声效果 */
        const val TYPE_VOICE_CHANGER = 13
        /** 房间模式 */
        const val TYPE_ROOM_MODE = 14

        /**
         * Request code handed to the album selector for TYPE_SEND_PIC; whoever receives the album
         * result has to match on this value.
         */
        const val REQUEST_CODE_PHOTO = 1002
    }


    /**
     * Columns per grid page; each page holds mSpanCount * 2 = 8 items, two rows.
     */
    private val mSpanCount = 4
    /**
     * Actions in display order, filled once in init; page slicing and every click index into this
     * list.
     */
    val res = ArrayList<PermissionItem>()

    /**
     * Passed as the third argument to the reverb and voice changer pickers.
     */
    private var blurBitmap: Bitmap? = null
    /**
     * Disposed in onDestroyView.
     */
    private var blurDisposable: Disposable? = null

    /**
     * Runs at construction, so the item set reflects ChatRoomHelper state at that moment and does
     * not change while the dialog is open.
     */
    init {
        val isSelf = ChatRoomHelper.isSelectedUserCurrent()
        // Users on the mic get the audio tools even without management permission.
        val isFreeMic = isSelf || ChatRoomHelper.isSelectedUserOnMicOrCurrent()
        // Checked again in onItemClick, so a click is still gated if the role changes after the
        // list was built.
        val permission = isPermission()

        if (ChatRoomHelper.isSelectedUserInRoom()) {
            res.add(addItem(TYPE_ROOM_MODE, R.mipmap.chat_ic_host_permission_mode, "房间模式"))
        }

        if (isSelf) {
            res.add(addItem(TYPE_CLEAN_RECORD, R.mipmap.chat_ic_host_permission_clean_message, "清空聊天记录"))
        }
        // Clearing mic gifts is offered only in room category 2.
        if (permission && ChatRoomHelper.getRoomCategory() == 2) {
            res.add(addItem(TYPE_CLEAN_GIFT, R.mipmap.chat_ic_host_permission_clean_gift, "清空麦上礼物"))
        }
        // VIP rooms get neither mic-management entry; clearing the mic queue is also hidden while
        // free mic is on.
        if (permission && !ChatRoomHelper.isVipRoom()) {
            if (!ChatRoomHelper.getRoomState().freeMicEnabled) {
                res.add(addItem(TYPE_CLEAN_MICS, R.mipmap.chat_ic_host_permission_clean_mikes, "清空麦序"))
            }
            res.add(addItem(TYPE_LOCK_MIC, R.mipmap.chat_ic_host_permission_lock, "锁定空麦位"))
        }

        if (ChatRoomHelper.isGroupRoom()) {
            res.add(addItem(TYPE_MANAGER, R.mipmap.chat_ic_host_permission_manager, "房间管理"))
        }

        if (isSelf) {
            res.add(addItem(TYPE_SEND_PIC, R.mipmap.chat_ic_host_permission_photo, "发送图片"))
            res.add(addItem(TYPE_BG_MUSIC, R.mipmap.chat_ic_host_permission_bg_music, "背景音乐"))
        }
        if (showBg) {
            res.add(addItem(TYPE_BACKGROUND, R.mipmap.chat_ic_host_permission_bg, "房间背景"))
        }

        if (isSelf) {
            when (ChatRoomHelper.getRoomCategory()) {
                // 仅这几种房间类型才有自由上麦
                -1, 2, 3 -> {
                    res.add(addItem(TYPE_FREE_MIC, R.mipmap.chat_ic_host_permission_free_mike, "自由上麦"))
                }
                else -> {

                }
            }
        }
        if (ChatRoomHelper.isGroupRoom()) {
            res.add(addItem(TYPE_STATISTICS, R.mipmap.chat_ic_host_permission_statistics, "打赏统计"))
        }
        // Ban management needs permission on top of being on the mic, while ear return, reverb and
        // voice changer need only the mic.
        if (isFreeMic) {
            if (permission) {
                res.add(addItem(TYPE_BAN, R.mipmap.chat_ic_host_permission_ban, "禁言管理"))
            }
            res.add(addItem(TYPE_EAR_RETURN, R.mipmap.chat_ic_host_permission_ear_back, "耳返功能"))
            res.add(addItem(TYPE_REVERB, R.mipmap.chat_ic_host_permission_reverberation, "混响效果"))
            res.add(addItem(TYPE_VOICE_CHANGER, R.mipmap.chat_ic_host_permission_voice_changer, "变声器"))
        }
    }

    // 返回true表示已在此处理，不再回调外部监听
    private fun onItemClick(type: Int): Boolean {
        // Can be null; the navigator calls below receive room or room?.id as is.
        val room = ChatRoomHelper.getCurrentRoom()
        return when (type) {
            TYPE_LOCK_MIC -> {
                //锁定麦位
                SensorsEventTracker.getInstance().trackEvent("clickroomlockline")
                // On denial the toast shows and true stops the callback, but the dialog is still
                // dismissed by the click listener.
                if (!isPermission()) {
                    ToastHelper.showToast("您不具有该权限")
                    return true
                }
                false
            }

            // Unlike the other mic-management actions, this one sends no tracking event.
            TYPE_CLEAN_GIFT -> {
                //清空礼物
                if (!isPermission()) {
                    ToastHelper.showToast("您不具有该权限")
                    return true
                }
                false
            }
            TYPE_CLEAN_MICS -> {
                //清空麦序
                SensorsEventTracker.getInstance().trackEvent("clickroomClearline")
                if (!isPermission()) {
                    ToastHelper.showToast("您不具有该权限")
                    return true
                }
                false
            }

            //打赏统计
            TYPE_STATISTICS -> {
                SensorsEventTracker.getInstance().trackEvent("clickroomRewardlist")
                // The second argument tells the statistics screen whether the selected user is the
                // current one.
                Navigator.getInstance().getHomeNavigator().openRewardStatistics(room?.id, ChatRoomHelper.isSelectedUserCurrent())
                true
            }

            //房间管理
            TYPE_MANAGER -> {
                SensorsEventTracker.getInstance().trackEvent("clickroomadmin")
                Navigator.getInstance().getHomeNavigator().openRoomManager(room)
                true
            }

            //禁言管理
            TYPE_BAN -> {
                SensorsEventTracker.getInstance().trackEvent("clickroombanadmin")
                if (isPermission()) {
                    Navigator.getInstance().getHomeNavigator().openBanManager(room?.id)
                } else {
                    ToastHelper.showToast("您不具有该权限")
                }
                true
            }

            //清空聊天记录
            TYPE_CLEAN_RECORD -> {
                SensorsEventTracker.getInstance().trackEvent("clickroomClearRecord")
                // Uses the stricter self check, not isPermission, matching the isSelf rule that
                // added this item.
                if (!ChatRoomHelper.isSelectedUserCurrent()) {
                    ToastHelper.showToast("您不具有该权限")
                    return true
                }
                false
            }

            //发送图片
            TYPE_SEND_PIC -> {
                SensorsEventTracker.getInstance()
                        .trackEvent("clickroomSendpic")
                // Returning true keeps the outer callback out of it.
                Navigator.getInstance().getMediaNavigator().openAlbumSelector(context as Activity, REQUEST_CODE_PHOTO, 1, false, false)
                true
            }

            //混响效果
            TYPE_REVERB -> {
                SensorsEventTracker.getInstance()
                        .trackEvent("clickroomreverberation")
                // The chosen value goes straight to ChatRoomManager; the voice changer case below
                // uses the same dialog class with 1 as the second argument.
                ReverberationChooseDialog(context!!, 0, blurBitmap) { ChatRoomManager.instance.setReverbType(it) }
                true
            }

            //耳返功能
            TYPE_EAR_RETURN -> {
                SensorsEventTracker.getInstance()
                        .trackEvent("clickroomEarreturn")
                // isRoomMuted turns the ear return over and answers its new state, which picks the toast.
                val msg = if (ChatRoomManager.instance.isRoomMuted()) "已开启耳返功能" else "已关闭耳返功能"
                ToastHelper.showToast(msg)
                true
            }

            TYPE_VOICE_CHANGER -> {
                SensorsEventTracker.getInstance()
                        .trackEvent("clickroomturnvoice")
                // The chosen value is stored as the voice changer type, which the grid reads back
                // as on whenever it is non-zero.
                ReverberationChooseDialog(context!!, 1, blurBitmap) { ChatRoomManager.instance.setVoiceChangerType(it) }
                true
            }
            else -> false

        }
    }

    /**
     * True for the current selected user, or for someone on the mic in a group room.
     */
    private fun isPermission() = ChatRoomHelper.isSelectedUserCurrent() || (ChatRoomHelper.isSelectedUserOnMicOrCurrent() && ChatRoomHelper.isGroupRoom())

    private fun addItem(type: Int, res: Int, name: String) = PermissionItem(type, res, name)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.let {
            it.window?.let { window ->
                val lp = window.attributes
                // Anchors the sheet to the bottom at full width, with a light 0.3 dim behind it.
                lp.gravity = Gravity.BOTTOM
                lp.dimAmount = 0.3f
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.attributes = lp
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to come before super.onCreateDialog, because the dialog picks up its theme
        // when it is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_bottomDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_dialog_permission, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any blur work still running once the view is gone.
        blurDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = requireView().findViewById<WrapContentHeightViewPager>(R.id.host_permission_viewPager)
        // Rounds up so a partial last page still exists: 11 items give ceil(11 / 8) = 2 pages, the
        // second holding res[8..10]. An empty res gives 0 pages.
        val pageCount = ceil(res.size.toDouble() / (mSpanCount * 2)).toInt()
        viewPager!!.adapter = object : ListPagerAdapter(pageCount, 0) {
            private fun getDataByPos(pos: Int): List<PermissionItem> {
                val fromIndex = pos * mSpanCount * 2
                // min clamps the last page: for page 1 of 11 items, fromIndex = 8 and the end is
                // min(11, 16) = 11. The subList is a view of res.
                return res.subList(fromIndex, min(res.size, fromIndex + mSpanCount * 2))
            }

            override fun bindView(view: View, position: Int) {

            }

            override fun createItemView(container: ViewGroup, position: Int): View {
                val view = RecyclerView(container.context)
                view.layoutManager = GridLayoutManager(view.context, mSpanCount)
                val adapter = object : BaseQuickAdapter<PermissionItem, ViewHolder>(R.layout.chat_recycler_item_host_permission,
                        getDataByPos(position)) {
                    override fun convert(helper: ViewHolder, item: PermissionItem) {
                        val tv = helper.getView<View>(R.id.host_permission_content) as TextView
                        tv.text = item.name
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.res, 0, 0)
                        val p = helper.adapterPosition
                        // Turns the page-local position back into a res index, so the red dot
                        // marks the background item only when newBg is set.
                        val isBg = newBg && res[p + position * mSpanCount * 2].id == TYPE_BACKGROUND
                        helper.getView<View>(R.id.host_permission_dot).setVisible(isBg)

                        // 开关类功能显示开启状态
                        val isTurnOn = when (item.id) {
                            TYPE_REVERB, TYPE_EAR_RETURN, TYPE_FREE_MIC, TYPE_VOICE_CHANGER -> true
                            else -> false
                        }
                        val permissionState = ChatRoomHelper.getRoomState()
                        val isOn = when (item.id) {
                            // Reverb and voice changer count as on for any non-zero type.
                            TYPE_REVERB -> permissionState.reverbType != 0
                            TYPE_EAR_RETURN -> permissionState.earReturnEnabled
                            TYPE_FREE_MIC -> permissionState.freeMicEnabled
                            TYPE_VOICE_CHANGER -> permissionState.voiceChangerType != 0
                            else -> false
                        }

                        val view = helper.getView<RadiusTextView>(R.id.host_permission_tv_open)
                        if (item.id == TYPE_ROOM_MODE) {
                            view.visibility = View.VISIBLE
                            view.isEnabled = true
                            //房间模式，根据房间类型显示电台或开黑
                            val currentRoom = ChatRoomHelper.getCurrentRoom()
                            // A current room with chatroomType -5 is labelled 電台 in red; a null
                            // room or any other type gets 开黑 with a blue-to-purple gradient.
                            if (currentRoom != null && currentRoom.chatroomType == -5) {
                                view.text = "电台"
                                view.delegate.setRadius(ContextCompat.getColor(view.context, R.color.red_ff687b))
                            } else {
                                view.text = "开黑"
                                view.delegate.setGradientColors(Color.parseColor("#4594FF"), Color.parseColor("#816EE8"))
                            }
                        } else {
                            view.delegate.setRadius(ContextCompat.getColor(view.context, R.color.red_ff687b))
                            view.setVisible(isTurnOn)
                            view.text = if (isOn) "已开启" else "未开启"
                            // The enabled state tracks isOn, so the label's look differs between
                            // on and off.
                            view.isEnabled = isOn
                        }
                    }
                }
                adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { quickAdapter, itemView, position1 ->
                    val index = position * mSpanCount * 2 + position1
                    val i = res[index]
                    if (!onItemClick(i.id)) {
                        // The callback receives the type id in the position argument, not a list
                        // position, so its handler has to switch on the TYPE_ constants.
                        callback.onItemClick(quickAdapter, itemView, i.id)
                    }
                    dismiss()
                }
                // Fixed 156dp height for the two grid rows; the pager wraps its height around the
                // pages.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(156))
                view.adapter = adapter
                return view
            }

        }
    }


    /**
     * id holds a TYPE_ constant, res a drawable resource shown above the label, and name the label
     * text.
     */
    data class PermissionItem(var id: Int, var res: Int, var name: String)
}
