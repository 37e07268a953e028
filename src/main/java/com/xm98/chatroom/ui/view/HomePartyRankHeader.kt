/*
 * Shows a titled, horizontally scrolling ranking row using the same layout as the party header.
 * Layout manager, spacing decoration and adapter are all set up once in init. setData therefore
 * only sets the title and replaces the adapter's list, and it can be called any number of times
 * without adding decorations.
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
import com.xm98.chatroom.R
import com.xm98.chatroom.bean.HomeRankInfo
import com.xm98.chatroom.ui.adapter.HomePartyRecommendRankAdapter
import com.xm98.core.util.dpToPx

class HomePartyRankHeader : LinearLayout {


    /**
     * Created and attached in init, so it is never null after construction, and callers can reach
     * it directly.
     */
    val adapter: HomePartyRecommendRankAdapter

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
        findViewById<RecyclerView>(R.id.home_header_party_content)!!.layoutManager = LinearLayoutManager(
            getContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        findViewById<RecyclerView>(R.id.home_header_party_content)!!.addItemDecoration(RankItemDecoration())
        adapter = HomePartyRecommendRankAdapter()
        findViewById<RecyclerView>(R.id.home_header_party_content)!!.adapter = adapter
    }


    /**
     * Callers that pass only the list get the default title string.
     */
    fun setData(info: List<HomeRankInfo>, name: String = "人气榜单") {
        initTitle(name)
        adapter.setNewData(info)
    }


    private fun initTitle(name: String) {
        // This title setup never changes the more text's visibility and adds no click handling for
        // it.
        findViewById<ImageView>(R.id.home_header_iv)!!.setImageResource(R.mipmap.home_ic_party_header_rank_title)
        findViewById<TextView>(R.id.home_header_tv_name)!!.text = name
    }


    class RankItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            itemPosition: Int,
            parent: RecyclerView
        ) {

            // The first item is inset 15dp on the left and the rest get 0; every item gets 15dp on
            // top, and none gets a right offset.
            outRect.left = if (itemPosition == 0) dpToPx(15) else 0
            outRect.top = dpToPx(15)
        }
    }
}
