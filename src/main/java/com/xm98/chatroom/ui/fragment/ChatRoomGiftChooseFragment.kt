/*
 * Bottom-sheet gift panel built entirely in code. showPanel stores the target user and seat and
 * shows the sheet. onCreateView then builds a GiftDialogUserChooser row, shop and backpack tabs, a
 * four-column gift grid and a send button. The chosen gift reaches the fragment through the
 * adapter's onGiftChanged callback, while gift lists come from the GiftPresenter, which must be
 * set with setPresenter before the view is created for anything to load. When the sheet targets
 * the mic users, onMikeUserChanged keeps the chooser row in step with the seats, and sendGift
 * sends one gift to each chosen user.
 */
package com.xm98.chatroom.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.ui.view.GiftDialogUserChooser
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.Gift
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import com.xm98.im.contract.IChatRoomGiftContract
import com.xm98.im.presenter.GiftPresenter
import com.xm98.im.ui.adapter.GiftItemAdapter

/**
 * The room's gift panel: who gets the gift (one user, or the users on the mic seats), the gifts of
 * the shop or of the user's backpack, and send.
 */
class ChatRoomGiftChooseFragment : BottomSheetDialogFragment() {

    /**
     * Null means the panel targets the mic users; onCreateView reads it, so showPanel must set it
     * before the view is built.
     */
    var mSelectUser: ChatUser? = null

    /**
     * Created in onCreateView; onMikeUserChanged checks isInitialized because seat events can
     * arrive before the view exists.
     */
    lateinit var mUserLayout: GiftDialogUserChooser

    private var presenter: GiftPresenter? = null
    private var selectedGift: Gift? = null
    /**
     * Stored by showPanel; -1 when no seat was given.
     */
    private var seat = -1

    /**
     * The adapter's callbacks report this fragment's visibility and hand over every selection
     * change, so selectedGift can also go back to null.
     */
    private val adapter = GiftItemAdapter(object : IChatRoomGiftContract {
        override fun isVisible(): Boolean = this@ChatRoomGiftChooseFragment.isVisible

        override fun onGiftChanged(view: View, old: Gift?, new: Gift?) {
            selectedGift = new
        }
    })

    fun setPresenter(presenter: GiftPresenter) {
        this.presenter = presenter
    }

    /** Opens the panel for [user] (on seat [pos]), or for the users on the mic seats when null. */
    fun showPanel(activity: FragmentActivity, user: ChatUser?, pos: Int = -1) {
        mSelectUser = user
        seat = pos
        // If the sheet is already added it is not shown again, and the chooser row keeps its old
        // target until onCreateView runs again, since only onCreateView reads mSelectUser.
        if (!isAdded) show(activity.supportFragmentManager, "ChatRoomGiftChooseFragment")
    }

    /** A mic seat changed ([index] 0 = host) while the panel is open for the mic users: their row follows. */
    fun onMikeUserChanged(user: ChatUser?, onMike: Boolean, index: Int) {
        // Ignored while the sheet is not shown, when it targets a single user, or before the view
        // has been built.
        if (!isAdded || mSelectUser != null || !::mUserLayout.isInitialized) return
        // A user joining rebuilds the whole row from the current and active mic users; a user
        // leaving removes only the entry at index.
        if (onMike) mUserLayout.setupMikeUsers(ChatRoomHelper.getCurrentUser(), ChatRoomHelper.getActiveMicUsers())
        else mUserLayout.removeUser(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        mUserLayout = GiftDialogUserChooser(context)
        val user = mSelectUser
        if (user != null) mUserLayout.setup(user)
        else mUserLayout.setupMikeUsers(ChatRoomHelper.getCurrentUser(), ChatRoomHelper.getActiveMicUsers())
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@ChatRoomGiftChooseFragment.adapter
        }
        val send = TextView(context).apply {
            text = "赠送"
            setPadding(dpToPx(20), dpToPx(10), dpToPx(20), dpToPx(10))
            setOnClickListener { sendGift() }
        }
        val shown = object : BaseObserver<List<Gift>>() {
            override fun onNext(t: List<Gift>) {
                adapter.setNewData(t)
            }
        }
        // The first load uses 0; the tabs reuse the same observer, so whichever response arrives
        // last replaces the grid.
        presenter?.loadGifts(shown, 0)
        val tabs = LinearLayout(context).apply {
            // The shop tab passes type -1 and the backpack tab passes -2 to loadGiftsByType.
            for ((name, type) in listOf(getString(R.string.chat_room_gift_shop) to -1, getString(R.string.chat_room_gift_backpack) to -2)) addView(TextView(context).apply {
                text = name
                setPadding(dpToPx(20), dpToPx(10), dpToPx(20), dpToPx(10))
                setOnClickListener { presenter?.loadGiftsByType(type, shown, 0) }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(mUserLayout)
            addView(tabs)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(240)))
            addView(send)
        }
    }

    private fun sendGift() {
        // When the callback left no gift, the adapter's last selected item is used instead.
        val gift = selectedGift ?: adapter.getLastSelectItem()
        val targets = mUserLayout.getSelectUser()
        if (gift == null || targets.isEmpty()) {
            ToastHelper.showToast("请选择礼物和收礼人")
            return
        }
        // One request goes out per target, each with count 1 and the gift's backpack_id. A target
        // with a null user_id is skipped, because return@forEach leaves only that iteration. The
        // first successful reply dismisses the sheet while the other requests are still running.
        targets.forEach { target ->
            presenter?.sendGift(target.user_id ?: return@forEach, gift, 1, gift.backpack_id, object : BaseObserver<Double>() {
                override fun onNext(t: Double) {
                    dismiss()
                }
            })
        }
    }
}
