/*
 * Shows a row of gift recipients, where each item view carries its ChatUser and mic position as
 * tags and its selected state marks it as a recipient. setup(ChatUser) shows one preselected user,
 * hides the select-all switcher and turns off adding and removing. setupMikeUsers rebuilds the row
 * from the caller and the mic users and keeps it editable. Every item selection change goes
 * through selectItem, which then re-syncs the switcher. The current user's item is kept in
 * selfView and shown only on tab index 4; onTabChanged sets its selection and then clears
 * awardTarget.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.xm98.chatroom.R
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.MikeUser
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.dpToPx
import com.xm98.core.util.loadAvatar
import com.xm98.core.util.setVisible
import com.xm98.core.widget.radius.RadiusTextView

class GiftDialogUserChooser : LinearLayout {

    /**
     * Read once at construction; isSelf compares every user id against this value.
     */
    private val selfId = CommonHelper.getCurrentUserId()
    private val userLayout: LinearLayout
    private val tvSwitcher: TextView
    /**
     * Item view of the current user, set by addItem; onTabChanged toggles its visibility and
     * selection.
     */
    private var selfView: ViewGroup? = null
    private var eggTab = false
    /**
     * False means single-target mode: addUser and removeUser do nothing, isAllSelect returns false
     * and position tips are hidden.
     */
    private var enabled = true
    /**
     * User id to preselect; onTabChanged uses it once for the self item and then resets it to
     * null.
     */
    private var awardTarget: String? = null

    /**
     * Must run before addItem, because addItem reads enabled to decide whether the position tip is
     * shown.
     */
    private fun setup(enabled: Boolean) {
        this.enabled = enabled
        userLayout.removeAllViews()
    }

    private fun setAllMikeSwitcher(b: Boolean) {
        tvSwitcher.isSelected = b
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.chat_chatroom_gift_head, this)
        userLayout = findViewById<LinearLayout>(R.id.chat_layout_userName)!!
        tvSwitcher = findViewById<TextView>(R.id.chat_iv_gift_userAvatar)!!
        // selectAll walks all children, so a hidden self item is selected or cleared along with
        // the visible ones.
        tvSwitcher.setOnClickListener { selectAll(!isAllSelect()) }
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflate(context, R.layout.chat_chatroom_gift_head, this)
        userLayout = findViewById<LinearLayout>(R.id.chat_layout_userName)!!
        tvSwitcher = findViewById<TextView>(R.id.chat_iv_gift_userAvatar)!!
        tvSwitcher.setOnClickListener { selectAll(!isAllSelect()) }
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflate(context, R.layout.chat_chatroom_gift_head, this)
        userLayout = findViewById<LinearLayout>(R.id.chat_layout_userName)!!
        tvSwitcher = findViewById<TextView>(R.id.chat_iv_gift_userAvatar)!!
        tvSwitcher.setOnClickListener { selectAll(!isAllSelect()) }
    }

    /**
     * Hidden items are ignored; for example, two visible selected items plus a hidden unselected
     * self item return true. No visible items returns false.
     */
    fun isAllSelect(): Boolean {
        if (!enabled) return false
        val size = mutableListOf<View>()
        for (i in 0 until userLayout.childCount) {
            val childAt = userLayout.getChildAt(i)
            val v = childAt.visibility == View.VISIBLE
            if (v) size.add(childAt)
        }
        return if (size.isNullOrEmpty()) false
        else size.all { it.isSelected() }
    }

    /**
     * Matches on the position tag and removes only the first item with that position.
     */
    fun removeUser(pos: Int) {
        if (!enabled) return
        for (index in 0 until userLayout.childCount) {
            val p = (userLayout.getChildAt(index).getTag(R.id.tag_position) as Int)
            if (p == pos) {
                userLayout.removeViewAt(index)
                return
            }
        }
    }

    /**
     * Returns the switcher's measured height and its window x and y.
     */
    fun getAllMikePos(): Pair<Int, IntArray> {
        val location = IntArray(2)
        findViewById<RadiusTextView>(R.id.chat_iv_gift_userAvatar)!!.getLocationInWindow(location)
        return Pair(findViewById<RadiusTextView>(R.id.chat_iv_gift_userAvatar)!!.measuredHeight, location)
    }

    /**
     * Joins the ids of selected, visible items in row order, such as "12,34"; dropLast removes the
     * trailing comma, and no selection gives an empty string.
     */
    fun getSelectIds(): String {
        var ids = ""
        for (i in 0 until userLayout.childCount) {
            val childAt = userLayout.getChildAt(i)
            if (childAt.isSelected() && childAt.visibility == View.VISIBLE) {
                ids += ((childAt.getTag() as ChatUser).user_id + ",")
            }
        }
        return ids.dropLast(1)
    }

    fun getSelectUser(): List<ChatUser> {
        val userList = mutableListOf<ChatUser>()
        for (i in 0 until userLayout.childCount) {
            val childAt = userLayout.getChildAt(i)
            if (childAt.isSelected() && childAt.visibility == View.VISIBLE) {
                userList.add(childAt.getTag() as ChatUser)
            }
        }
        return userList
    }

    /**
     * If this user is the current user, addItem still leaves the item unselected and hidden unless
     * the egg tab is active.
     */
    fun setup(selectOne: ChatUser) {
        awardTarget = selectOne.user_id
        setup(false)
        addItem(selectOne, 0, true, -1)
        findViewById<View>(R.id.chat_iv_gift_userAvatar)!!.setVisible(false)
    }

    fun setupMikeUsers(callerUser: ChatUser?, users: List<MikeUser>, awardTarget: String? = null) {
        this.awardTarget = awardTarget
        setup(true)
        // Without a target every item starts selected, so the switcher starts on; each later
        // selectItem call recomputes it anyway.
        setAllMikeSwitcher(awardTarget == null)
        // The caller goes in first at position 0; it is preselected when there is no target or
        // when it is the target.
        callerUser?.let { addItem(it, 0, awardTarget == null || awardTarget == it.user_id, -1) }
        users.forEach {
            val u = it.user
            // Mic entries with no user are skipped.
            if (u != null) {
                val p = it.position
                if (u.user_id == awardTarget)
                    addItem(u, p, true, -1)
                else addItem(u, p, awardTarget == null, -1)
            }
        }
        findViewById<View>(R.id.chat_iv_gift_userAvatar)!!.setVisible(true)
    }

    fun onTabChanged(index: Int) {
        // tab index 4 is the egg tab
        eggTab = index == 4
        selfView?.let { view ->
            view.setVisible(eggTab)
            // On the egg tab, b selects the self item when isSelectedUserCurrent is true and there
            // are no active mic users. Otherwise it needs no current user and exactly one active
            // mic user who is self.
            val b =
                if (ChatRoomHelper.isSelectedUserCurrent()) ChatRoomHelper.getActiveMicUsers().isEmpty()
                else ChatRoomHelper.getCurrentUser() == null && ChatRoomHelper.getActiveMicUsers().let { it.size == 1 && it[0].user.user_id == selfId }
            selectItem(view, (b && eggTab) || isSelf(awardTarget))
            // Cleared only when a self item exists, so an award target for self applies only on
            // the first tab change after setup.
            awardTarget = null
        }
    }

    /**
     * An index of -1 appends the item; addUser passes a real index to keep positions in ascending
     * order.
     */
    private fun addItem(user: ChatUser, position: Int, isSelected: Boolean, index: Int) {
        val v = View.inflate(context, R.layout.chat_room_include_gift_mike_user, null)
        userLayout.addView(v, index, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            marginStart = 17f.dpToPx()
        })
        v.setTag(user)
        v.setTag(R.id.tag_position, position)
        v.findViewById<TextView>(R.id.include_tv_user_tip)!!.apply {
            // position 0 marks the host
            text = if (position == 0) "主" else position.toString()
            isEnabled = false
            setVisible(enabled)
        }
        v.findViewById<ImageView>(R.id.include_iv_user_avatar)!!.loadAvatar(user.photo)
        v.setOnClickListener { selectItem(it as ViewGroup, !it.isSelected()) }
        val self = isSelf(user.user_id)
        // The self item is never preselected when added, even if isSelected is true.
        selectItem(v as ViewGroup, isSelected && !self)
        if (self) {
            selfView = v
            v.setVisible(eggTab)
        }
    }

    private fun selectAll(isSelected: Boolean) {
        for (i in 0 until userLayout.childCount) {
            selectItem(userLayout.getChildAt(i) as ViewGroup, isSelected)
        }
    }

    /**
     * Assumes the item layout has at least two children: the first mirrors the selected state and
     * the second becomes enabled only while the item is selected.
     */
    private fun selectItem(view: ViewGroup, isSelected: Boolean) {
        view.isSelected = isSelected
        view.getChildAt(0).isSelected = isSelected
        view.getChildAt(1).isEnabled = isSelected
        setAllMikeSwitcher(isAllSelect())
    }

    private fun isSelf(userId: String?): Boolean {
        return userId == selfId
    }

    /**
     * Inserts in ascending position order: with positions 0, 2, 5, adding 3 goes to index 2,
     * before 5. A duplicate position is ignored, a position larger than all others is appended,
     * and new items start unselected.
     */
    fun addUser(user: ChatUser, position: Int) {
        if (!enabled) return
        for (index in 0 until userLayout.childCount) {
            val p = (userLayout.getChildAt(index).getTag(R.id.tag_position) as Int)
            if (p == position) return
            else if (p > position) {
                addItem(user, position, false, index)
                return
            }
        }
        addItem(user, position, false, -1)
    }
}
