/*
 * Multi-type comment list in which each entity's class picks the row provider; both comment
 * providers receive the author and top ids.
 */
package com.xm98.home.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.xm98.home.bean.CommentEntity

/**
 * 评论列表：一级评论、回复、“展开更多”三种行，行类型取实体类的 hashCode
 *
 * @param authorId 作品作者，其评论带“作者”标识
 * @param topId    需要置顶高亮的评论
 */
class CommentAdapter(private val authorId: String, private val topId: String) :
    MultipleItemRvAdapter<CommentEntity, BaseViewHolder>(null) {

    init {
        // Runs in init so the providers are registered before any row is bound.
        finishInitialize()
    }

    /**
     * Two entities of the same class always share a row type.
     */
    override fun getViewType(t: CommentEntity): Int = t.javaClass.hashCode()

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ParentCommentProvider(authorId, topId))
        mProviderDelegate.registerProvider(ChildCommentProvider(authorId, topId))
        mProviderDelegate.registerProvider(LoadMoreCommentProvider())
    }

    /**
     * 只刷新该行的数据，不重建
     */
    fun refreshNotifyItemChanged(position: Int) = notifyItemChanged(position + headerLayoutCount)
}
