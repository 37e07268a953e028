/*
 * Builds a reply row's text as one SpannableString: an optional reply prefix with the target's
 * nickname, the comment body, then a smaller grey time stamp that moves to a new line when it
 * would not fit beside the text. Mention ranges become clickable through applyMentionSpans, and
 * the row whose id equals topId is briefly highlighted, once per provider.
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
import com.xm98.home.bean.CommentChildEntity
import com.xm98.home.ui.widget.CommentAtTextView

class ChildCommentProvider(authorId: String, topId: String) :
	BaseCommentProvider<CommentChildEntity>(authorId, topId) {

	var contentWidth = 0
	var highlighted = false

	override fun layout(): Int {
		return R.layout.home_comment_item_child
	}

	override fun viewType(): Int {
		return CommentChildEntity::class.java.hashCode()
	}

	override fun convertContent(
		holder: BaseViewHolder?,
		data: CommentChildEntity,
		position: Int
	) {

		//计算一下可绘制区域
		if (contentWidth == 0) {
			// Measured once with an unspecified spec and cached for all later rows; while the
			// result is 0, wrapping is off and the view is measured again on the next bind.
			contentWidth = measureWidth(holder?.getView<TextView>(R.id.home_tv_comment_content)!!)
		}
		var buffer = StringBuffer() //目标文字
		var first: String
		var second: String
		var pause = "" //回复前缀
		if (data.replyTo?.nickName != null) {
			first = "回复"
			second = data.replyTo!!.nickName !!
			pause = "$first $second"
		}
		val pauseLength: Int = pause.length
		if (pauseLength > 0) buffer.append("$pause :")
		//正文起始位置
		var recycleLength: Int
		//追加文字
		val str = data.content
		if (! TextUtils.isEmpty(str)) {
			// recycleLength marks where the body starts, so mention positions, which count from
			// the body, are shifted past the reply prefix.
			recycleLength = buffer.length
			buffer.append(str)
		} else {
			recycleLength = 0
		}

		val time = "  " + data.timeString
		//时间文字长度
		val timeLength: Int = time.length
		val timeStart: Int
		if (timeLength > 0) { //如果有时间,需要判断时间是否需要换行
			val textView = holder?.getView<TextView>(R.id.home_tv_comment_content)!!
			val willWidth: Float = textView.paint.measureText(buffer.toString() + time)
			// If text plus time would reach the measured width, a newline is added so the time
			// stays whole on its own line.
			if (willWidth >= contentWidth && contentWidth != 0) buffer.append("\n")
			timeStart = buffer.length
			buffer.append(time)
		} else {
			timeStart = 0
		}
		//生成spannable
		val spannableString = SpannableString(buffer.toString())
		//构建@
		applyMentionSpans(spannableString, recycleLength, data.toUserIds ?: "",data.toPositions ?: "")
		//标记文字颜色
		if (pauseLength > 0) spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#9a9a9a")), 3, pause.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		//时间
		if (timeLength > 0) {
			val foregroundColorSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#ffcacaca"))
			val textSizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(spToPx(11))
			spannableString.setSpan(foregroundColorSpan, timeStart, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
			spannableString.setSpan(textSizeSpan, timeStart, buffer.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		}
		//稍后高亮
		if ((! highlighted) && ! TextUtils.isEmpty(topId) && topId == data.id) {
			holder?.itemView?.setBackgroundColor(mContext.resources.getColor(R.color.color_f6f7f9))
			holder?.itemView?.postDelayed({
				holder.itemView?.setBackgroundColor(Color.TRANSPARENT)
			}, 2500) //延迟后恢复背景
			highlighted = true
		}
		//显示文字
		holder?.setText(R.id.home_tv_comment_content, spannableString)
		holder?.getView<CommentAtTextView>(R.id.home_tv_comment_content)
			?.movementMethod = CommentAtTextView.LocalLinkMovementMethod.getInstance

	}

	private fun measureWidth(view: TextView): Int {
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
		return view.measuredWidth
	}
}
