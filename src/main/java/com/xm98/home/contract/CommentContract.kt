/*
 * Groups the model and view interfaces for a comment list. The model pages comments, adds
 * top-level and child comments, and likes or deletes them, each returning an Observable. The view
 * appends or shows the results, updates the count and is told when a comment was sent.
 */
package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.home.bean.CommentChildEntity
import com.xm98.home.bean.CommentEntity
import com.xm98.home.bean.CommentListEntity
import io.reactivex.Observable

/**
 * Declared as a class rather than an interface; it only serves as a namespace for the two nested
 * interfaces.
 */
class CommentContract {
    interface CommentModel2 : IModel {
        fun getCommentList(page: Int, size: Int, id: String, cId: String, cursor: String, commentId: String): Observable<CommentListEntity>

        /**
         * addComment and addChildComment take the same seven String parameters. They differ only
         * in emitting a CommentEntity versus a CommentChildEntity.
         */
        fun addComment(id: String, rid: String, content: String, replyToUserId: String, replyCommentId: String, userIds: String, positions: String): Observable<CommentEntity>

        fun addChildComment(id: String, rid: String, content: String, replyToUserId: String, replyCommentId: String, userIds: String, positions: String): Observable<CommentChildEntity>

        fun likeComment(id: String, isLike: Boolean): Observable<String>

        fun deleteComment(id: String): Observable<String>
    }

    interface CommentView : IView {

        fun appendComments(data: CommentListEntity, isAppend: Boolean)

        fun showComment(data: CommentEntity)

        fun showChildComments(data: CommentChildEntity, type: Int)

        fun refreshComments()

        fun setCommentCount(count: Int)

        fun showCommentList(data: CommentListEntity)

        fun onCommentSent()
    }
}
