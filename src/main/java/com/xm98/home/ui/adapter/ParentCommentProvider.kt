/*
 * Builds a top-level comment row's text: the body, then a smaller grey time stamp, with a line
 * break before the time when both would not fit the measured width. Mentions become clickable
 * through applyMentionSpans, and a row at position 0 whose id equals topId is briefly highlighted.
 */
package com.xm98.home.ui.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.xm98.core.util.spToPx
import com.xm98.home.R
import com.xm98.home.bean.CommentEntity
import com.xm98.home.ui.widget.CommentAtTextView

class ParentCommentProvider(authorId: String, topId: String) : BaseCommentProvider<CommentEntity>(authorId, topId) {

	var contentWidth = 0
	var highlighted = false

	override fun convertContent(holder: BaseViewHolder?, data: CommentEntity, position: Int) {
		//计算一下可绘制区域
		if (contentWidth == 0) contentWidth = measureWidth(
			holder?.getView<TextView>(R.id.home_tv_comment_content)!!)
		//目标文字
		var buffer = StringBuffer()
		//追加文字
		val str = data.content
		var recycleLength: Int//正文起始位置
		// The body is the first text in the buffer, so recycleLength is 0 and mention positions
		// apply to it directly.
		if (! TextUtils.isEmpty(str)) {
			recycleLength = buffer.length
			buffer.append(str)
		} else {
			recycleLength = 0
		}
		val time = "  " + data.timeString
		val timeStart: Int
		//时间文字长度
		val timeLength: Int = time.length
		if (timeLength > 0) { //如果有时间,需要判断时间是否需要换行
			val textView = holder?.getView<TextView>(R.id.home_tv_comment_content)!!
			val americanAndChinese: Float = textView.paint.measureText(buffer.toString() + time)
			// Adds a newline when body plus time would reach contentWidth, keeping the time on its
			// own line; a width of 0 skips the check.
			if (americanAndChinese >= contentWidth && contentWidth != 0) buffer.append("\n")
			timeStart = buffer.length
			buffer.append(time)
		} else {
			timeStart = 0
		}
		//生成spannable
		val spannableString = SpannableString(buffer.toString())
		//构建@
		if (! TextUtils.isEmpty(data.toUserIds)) {
			applyMentionSpans(spannableString, recycleLength, data.toUserIds !!, data.toPositions !!)
		}
		if (timeLength > 0) {
			val mTimeLabelColorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#ffcacaca"))
			val mTimeLabelFontSize: AbsoluteSizeSpan = AbsoluteSizeSpan(spToPx(11))
			// The time colour and the 11sp size both run from timeStart to the end of the text.
			spannableString.setSpan(mTimeLabelColorSpan, timeStart, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
			spannableString.setSpan(mTimeLabelFontSize, timeStart, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		}
		//稍后高亮
		if ((! highlighted) && position == 0 && ! TextUtils.isEmpty(topId) && topId == data.id) {
			holder?.itemView?.setBackgroundColor(mContext.resources.getColor(R.color.color_f6f7f9))
			holder?.itemView?.postDelayed({ holder.itemView?.setBackgroundColor(Color.TRANSPARENT) }, 2500)
			//延迟后恢复背景
			highlighted = true
		}
		holder?.setText(R.id.home_tv_comment_content, spannableString)
		val contentView: CommentAtTextView? = holder?.getView<CommentAtTextView>(R.id.home_tv_comment_content)
		contentView?.movementMethod = CommentAtTextView.LocalLinkMovementMethod.getInstance
	}

	/**
	 * Measures with unspecified specs, so the result is the width the view's current content asks
	 * for, not a width set by the parent.
	 */
	fun measureWidth(txtView: TextView): Int {
		val width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
		txtView.measure(width, height)
		return txtView.measuredWidth
	}

	override fun layout(): Int {
		return R.layout.home_comment_item_parent
	}

	override fun viewType(): Int {
		return CommentEntity::class.java.hashCode()
	}
}
