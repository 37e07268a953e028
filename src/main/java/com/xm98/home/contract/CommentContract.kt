package com.xm98.home.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.xm98.home.bean.CommentChildEntity
import com.xm98.home.bean.CommentEntity
import com.xm98.home.bean.CommentListEntity
import io.reactivex.Observable

/**
 * Unlike the other contracts, this one is a class that only groups the comment model and view
 * interfaces.
 */
class CommentContract {
    interface CommentModel2 : IModel {
        fun fetchComments(page: Int, size: Int, userId: String, targetId: String, worksId: String, type: String): Observable<CommentListEntity>

        /**
         * Loads the replies under one comment; sort and toUserId select the order and the reply
         * target.
         */
        fun fetchChildComments(commentId: String, worksId: String, type: String, userId: String, targetId: String, sort: String, toUserId: String): Observable<CommentChildEntity>

        fun sendComment(commentId: String, worksId: String, type: String, userId: String, targetId: String, contentId: String, content: String): Observable<CommentEntity>

        fun likeComment(commentId: String, isLike: Boolean): Observable<String>

        fun deleteComment(commentId: String): Observable<String>
    }

    interface CommentView : IView {

        /**
         * isAppend decides whether the data is added to the shown comments or replaces them.
         */
        fun appendComments(data: CommentListEntity, isAppend: Boolean)

        fun showComment(data: CommentEntity)

        /**
         * type tells the view how to show the child comments that were loaded.
         */
        fun showChildComments(data: CommentChildEntity, type: Int)

        fun refreshComments()

        fun setCommentCount(count: Int)

        fun showCommentList(data: CommentListEntity)

        fun onCommentSent()
    }
}
