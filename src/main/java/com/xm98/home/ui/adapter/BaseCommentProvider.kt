/*
 * Binds the parts every comment row shares (avatar, like count and state, nickname with identity
 * code, author badge and click targets), then passes the text to subclasses through
 * convertContent. Subclasses build the content string and call applyMentionSpans to turn mention
 * ranges into tappable profile links. authorId and topId are read during each bind, by this class
 * and by its subclasses.
 */
package com.xm98.home.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.xm98.common.router.Navigator
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.common.ui.view.VerticalIcoTextView
import com.xm98.core.util.getContextColor
import com.xm98.home.R
import com.xm98.home.bean.CommentEntity

abstract class BaseCommentProvider<C : CommentEntity>(var authorId: String, var topId: String) :
    BaseItemProvider<C, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder?, data: C, position: Int) {
        //加载头像
        holder?.getView<HeadLayout>(R.id.home_comment_item_head)?.apply {
            setAvatar(data.user?.photo)
        }
        //点赞
        holder?.getView<VerticalIcoTextView>(R.id.home_comment_item_like_view)
            ?.apply {
                // A zero count shows no number, leaving only the icon; any other count is shown as
                // is.
                if (data.likeCount == 0) {
                    setText("")
                } else {
                    setText(data.likeCount.toString())
                }
                setSelect(data.isLiked)
            }
        //获取昵称
        val nickName = data.user?.nickName
        //加载昵称和身份标识
        holder?.getView<NickNameTextView>(R.id.home_tv_comment_item_nick)?.apply {
            setNickName(nickName ?: "", data.user!!.identityCode)
        }
        //作者
        if (authorId == data.user?.userId) {
            holder?.setVisible(R.id.home_tv_tv_comment_author, true)
        } else {
            holder?.setVisible(R.id.home_tv_tv_comment_author, false)
        }
        //加载内容
        convertContent(holder, data, position)

        // Registers these views as child click and long-click targets so the adapter's item child
        // listeners receive taps on the like button and the avatar.
        holder!!.apply {
            addOnClickListener(R.id.home_comment_item_like_view)
            addOnLongClickListener(R.id.home_comment_item_like_view)
            addOnClickListener(R.id.home_comment_item_head)
            addOnLongClickListener(R.id.home_comment_item_head)
        }
    }

    /**
     * 加载content信息
     */
    abstract fun convertContent(holder: BaseViewHolder?, data: C, position: Int)

    /**
     * 构建@spannable
     *
     * @param spannableString 需要构建的spannable
     * @param offset          构建起始点
     * @param userIdsStr      带构建的userids id数组
     * @param positionsStr    带构建的ids对应的文字起始点,长度数组
     */
    fun applyMentionSpans(
        spannableString: SpannableString,
        offset: Int,
        userIdsStr: String,
        positionsStr: String
    ) {
        // userIdsStr is a comma list of ids and positionsStr a comma list of "start_length" pairs
        // matched by index, with start counted from offset; e.g. offset 8, ids "u1", positions
        // "0_4" gives a span over 8..12.
        if (TextUtils.isEmpty(userIdsStr)) return
        val ids = userIdsStr.split(",")
        val positions: List<String> = positionsStr.split(",")
        for (i in ids.indices) {
            //ids,pos 一一对应
            val userId = ids[i]
            // An id with no matching position entry is skipped instead of stopping the whole loop.
            val pos: List<String> = try { positions[i].split("_") } catch (e: Exception) { continue }
            val start = offset + pos[0].toInt()
            val end = start + pos[1].toInt()
            val clickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigator.getInstance().profileNavigator.openProfile(userId, "评论@用户")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = mContext.getContextColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }
            // A span that would reach past the end of the text is dropped.
            if (end <= spannableString.length) spannableString.setSpan(
                clickSpan,
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
