/*
 * Shows each VoiceContent as a card with its title, text and background image. Each card is sized
 * to a fixed share of the screen width when its holder is created, and its text and image are
 * filled in when it is bound.
 */
package com.xm98.creation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.xm98.common.bean.VoiceContent
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getScreenWidth
import com.xm98.creation.R

class CreationContentListAdapter : BaseAdapter<VoiceContent>(R.layout.recycle_item_creation_content_list) {

    /**
     * Read once when the adapter is built and reused for every holder it creates afterwards.
     */
    private val screenWidth = getScreenWidth()

    override fun convert(helper: ViewHolder, item: VoiceContent) {
        helper
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)

        val view = helper.getView<ImageView>(R.id.img_bg)

        // bg is a drawable resource picked by ChordManager.getBackgroundRes.
        view.setImageResource(item.bg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(mLayoutResId, parent, false)
        // Each card is 83.2% of the screen width, truncated to whole pixels; on a 1080 px wide
        // screen this gives 898 px.
        view.layoutParams.width = (screenWidth * 0.832f).toInt()
        return createBaseViewHolder(view)
    }


}
