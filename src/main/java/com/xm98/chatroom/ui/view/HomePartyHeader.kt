/*
 * Shows a titled, horizontally scrolling row of chat rooms, inflated from the shared party header
 * layout into a vertical LinearLayout. setData does all the work: it stores the more id, fills the
 * title icon and name, and passes the room list to an adapter. That adapter and the item
 * decoration are each created on the first call and kept afterwards. As a result, the first
 * setData call fixes whether the row uses personal or official adapter and spacing, and later
 * calls only swap the list. Tapping the more text posts an event carrying the stored more id.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.HomeRecommendChatRoomInfo
import com.xm98.chatroom.ui.adapter.HomePartyHeaderPersonalAdapter
import com.xm98.chatroom.ui.adapter.HomePartyOfficialAdapter
import com.xm98.common.bean.ChatRoom
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.dpToPx
import com.xm98.core.util.setVisible

class HomePartyHeader : LinearLayout {

    /**
     * Keeps setData from stacking a second decoration on the RecyclerView, which would add its
     * offsets twice.
     */
    private var mItemDecorationAdded = false

    private var mAdapter: BaseQuickAdapter<ChatRoom, ViewHolder>? = null

    /**
     * Null until setData runs, and stays null if the bean's moreId is null; while null, tapping
     * the more text posts nothing.
     */
    private var mMoreId: Int? = null

    /**
     * Picks the adapter that initContent builds; the numeric value is not read in this class.
     */
    enum class Type(val value: Int) {
        PERSONAL(0),
        OFFICIAL(1)
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(getContext(), R.layout.home_header_party_recommend, this)
        orientation = LinearLayout.VERTICAL
        findViewById<RecyclerView>(R.id.home_header_party_content)!!.layoutManager =
            LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        findViewById<TextView>(R.id.home_header_tv_more)!!.setOnClickListener {
            // The field is read when the tap happens, so the id from the most recent setData is
            // posted.
            mMoreId?.let {
                MessageUtils.postEventWithObject("home_party_select_type", it)
            }
        }
    }


    /**
     * Changes only the title row's top padding to 5dp and keeps its left, right and bottom
     * padding.
     */
    fun clearTitlePaddingTop() {
        findViewById<LinearLayout>(R.id.home_header_ll_title)!!.setPadding(
            findViewById<LinearLayout>(R.id.home_header_ll_title)!!.paddingLeft,
            dpToPx(5),
            findViewById<LinearLayout>(R.id.home_header_ll_title)!!.paddingRight,
            findViewById<LinearLayout>(R.id.home_header_ll_title)!!.paddingBottom
        )
    }


    fun setData(data: HomeRecommendChatRoomInfo.RecommendChatRoomBean, isPersonal: Boolean) {
        mMoreId = data.moreId
        initTitle(data.name, isPersonal)
        initContent(data.chatroomList, if (isPersonal) Type.PERSONAL else Type.OFFICIAL)

        // Item decorations are added only once
        if (mItemDecorationAdded) {
            return
        }
        mItemDecorationAdded = true

        // The decoration follows isPersonal from the first call only; a later call with the other
        // kind keeps that first decoration.
        if (isPersonal) {
            findViewById<RecyclerView>(R.id.home_header_party_content)!!.addItemDecoration(PersonalItemDecoration())

        } else {

            findViewById<RecyclerView>(R.id.home_header_party_content)!!.addItemDecoration(OfficialItemDecoration())

        }
    }


    private fun initTitle(name: String, isPersonal: Boolean) {
        findViewById<ImageView>(R.id.home_header_iv)!!.setImageResource(if (isPersonal) R.mipmap.home_ic_party_header_personal_title else R.mipmap.home_ic_party_header_official_title)

        findViewById<TextView>(R.id.home_header_tv_name)!!.text = name
        findViewById<TextView>(R.id.home_header_tv_more)!!.setVisible(true)
    }

    private fun initContent(list: List<ChatRoom>, type: Type) {

        // Once an adapter exists, only its data is replaced and type is ignored, so the adapter
        // class stays the one chosen on the first call.
        mAdapter?.let {
            it.setNewData(list)
            return
        }

        when (type) {
            Type.PERSONAL -> {
                mAdapter = HomePartyHeaderPersonalAdapter(data = list)
            }
            Type.OFFICIAL -> {
                mAdapter = HomePartyOfficialAdapter()
                (mAdapter as HomePartyOfficialAdapter).setNewData(list)
                (mAdapter as HomePartyOfficialAdapter).mHeaderMode = true
            }
        }
        // Runs only when the adapter is first created, because the early return above skips it on
        // later calls.
        findViewById<RecyclerView>(R.id.home_header_party_content)!!.adapter = mAdapter
    }


    class PersonalItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            itemPosition: Int,
            parent: RecyclerView
        ) {

            // Only the first item is inset 7.5dp on the left, so the row starts indented and later
            // items sit flush; every item gets 9.5dp above.
            outRect.left = if (itemPosition == 0) dpToPx(7.5f) else 0

            outRect.top = dpToPx(9.5f)

        }
    }

    class OfficialItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            itemPosition: Int,
            parent: RecyclerView
        ) {

            // With three rooms, item 0 gets 15dp left and 10dp right, items 1 and 2 get 0 left and
            // 10dp right, and all three get 16dp on top.
            outRect.left = if (itemPosition == 0) dpToPx(15) else 0
            outRect.right = dpToPx(10f)
            outRect.top = dpToPx(16f)

        }
    }
}
