/*
 * Binds search results to rows, highlighting the current search text in each title and content.
 * Items with a typeName get a tag header only where their type differs from the previous item's;
 * untyped items get no header. searchContent must be set before any row is bound. The more link
 * and the rounded background are registered as clickable children.
 */
package com.xm98.creation.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.xm98.common.bean.VoiceContent
import com.xm98.core.base.BaseAdapter
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.dpToPx
import com.xm98.core.util.highlightText
import com.xm98.core.util.setVisible
import com.xm98.creation.R

class MaterialSearchFragmentAdapter :
    BaseAdapter<VoiceContent>(R.layout.recycle_item_material_search) {

    /**
     * Reading this lateinit before it is assigned throws, so it must be set before the first bind.
     */
    lateinit var searchContent: String

    override fun convert(helper: ViewHolder, item: VoiceContent) {
        val isShowGrouping: Boolean
        val view = helper.getView<Group>(R.id.lookMoreGroup)
        if (item.typeName.isNullOrEmpty()) {
            isShowGrouping = false
            // The 16dp top margin goes on position 0 only, and other positions reset it to 0 so
            // recycled views do not keep it.
            val view = helper.getView<View>(R.id.radiusBg)
            (view.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                if (helper.adapterPosition == 0) dpToPx(16) else 0
        } else {
            // A group header is shown for the first item of each type
            isShowGrouping = if (helper.adapterPosition == 0 || item.typeName != data[helper.adapterPosition - 1].typeName) {
                // Only the item directly before is compared, so types A, A, B show headers at
                // positions 0 and 2.
                true
            } else {
                false
            }
            if (isShowGrouping) helper.setText(R.id.tv_tag, item.typeName)
        }
        // Set in both branches so a recycled row never keeps a stale header.
        view.setVisible(isShowGrouping)
        helper.setText(R.id.tv_title, highlightText(item.title, searchContent))
        // Newlines are stripped before highlighting so the content text has no line breaks.
        helper.setText(R.id.tv_content, highlightText(item.content.replace("\n", ""), searchContent))
        helper.addOnClickListener(R.id.tv_more)
        helper.addOnClickListener(R.id.radiusBg)
    }

}
