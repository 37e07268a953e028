/*
 * Supplies StellarHomeInfo tags to the tag cloud as rounded text views, each colored from its own
 * tag, and spreads them over columns.
 */
package com.xm98.mine.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.xm98.common.bean.StellarHomeInfo
import com.xm98.core.widget.radius.RadiusTextView
import com.xm98.mine.widget.tagcloud.TagsAdapter

class StellarTagAdapter(private var tags: List<StellarHomeInfo.Tag>?) : TagsAdapter(){

    override fun getCount() = tags?.size ?: 0

    /**
     * Swaps the list without notifying; updateTags does the same and then calls
     * notifyDataSetChanged.
     */
    fun setTags(tags: List<StellarHomeInfo.Tag>){
        this.tags = tags
    }

    fun updateTags(tags: List<StellarHomeInfo.Tag>){
        this.tags = tags
        notifyDataSetChanged()
    }

    override fun createView(context: Context, position: Int, parent: ViewGroup): View {
        val padding = SizeUtils.dp2px(5F)
        val tagText = RadiusTextView(context)
        tagText.setPadding(padding, padding, padding, padding)
        val tag = tags!![position]
        tagText.text = tag.name
        tagText.textSize = 8.0F
        // Color.parseColor throws IllegalArgumentException when bgColor or fontColor is not a
        // color string it understands.
        tagText.delegate.setBackgroundColor(Color.parseColor(tag.bgColor))
        tagText.delegate.setTextColor(Color.parseColor(tag.fontColor))
        tagText.delegate.setRadius(padding)
        return tagText
    }

    override fun getItem(position: Int) = tags!![position]

    override fun getColumn(position: Int) :Int{
        // The column count is the tag count divided by three, rounded up; with 7 tags that is 3,
        // so position 5 lands in column 2.
        return position % Math.ceil((tags!!.size / 3F).toDouble()).toInt()
    }

    override fun onItemSelected(view: View, position: Int, value: Float) {}
}
