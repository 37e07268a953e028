/*
 * Reorders a page of comments so that each top-level comment is followed directly by its replies,
 * and tags each reply with its parent's id. It is used as an RxJava map step.
 */
package com.xm98.home.model

import com.xm98.home.bean.CommentEntity
import com.xm98.home.bean.CommentListEntity
import io.reactivex.functions.Function

/**
 * 把每条评论的回复紧接着放在该评论之后，合成一个列表
 */
internal object CommentListFlattener : Function<CommentListEntity, CommentListEntity> {
    override fun apply(t: CommentListEntity): CommentListEntity {
        val newList = ArrayList<CommentEntity>()
        if (t.comments != null) {
            // For example, [A(a1, a2), B] becomes [A, a1, a2, B]; only one level of replies is
            // expanded.
            for (comment in t.comments!!) {
                newList.add(comment)
                for (reply in comment.replies) {
                    reply.replyToCommentId = comment.id
                }
                newList.addAll(comment.replies)
            }
        }
        // The input object is changed in place and returned. A null comments list becomes an empty
        // one.
        t.comments = newList
        return t
    }
}
