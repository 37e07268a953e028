/*
 * Backs the comment fragment with CircleApi calls that post comments and replies, delete and like
 * comments, and load a page of comments. Each call gets its service from the repository manager
 * and passes through DefaultTransform. getCommentList also flattens replies into the list with
 * CommentListFlattener on the IO thread, then switches to the main thread.
 */
package com.xm98.home.model

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.xm98.core.image.DefaultTransform
import com.xm98.home.bean.CommentChildEntity
import com.xm98.home.bean.CommentEntity
import com.xm98.home.bean.CommentListEntity
import com.xm98.home.contract.CommentContract
import com.xm98.home.model.circle.CircleApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@FragmentScope
class CommentModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        CommentContract.CommentModel2 {

    /**
     * This override is empty, so BaseModel's own onDestroy does not run for this model.
     */
    override fun onDestroy() {}

    /**
     * [CommentContract.CommentModel2]
     * 添加子评论
     */
    override fun addChildComment(
        id: String,
        rid: String,
        content: String,
        replyToUserId: String,
        replyCommentId: String,
        userIds: String,
        positions: String
    ): Observable<CommentChildEntity> {
        // Forwards all seven arguments unchanged and in order. It differs from addComment only in
        // the endpoint it calls and in emitting a CommentChildEntity.
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .addChildComment(id, rid, content, replyToUserId, replyCommentId, userIds, positions)
                .compose(DefaultTransform())
    }

    /**
     * [CommentContract.CommentModel2]
     * 发送评论
     */
    override fun addComment(
        id: String,
        rid: String,
        content: String,
        replyToUserId: String,
        replyCommentId: String,
        userIds: String,
        positions: String
    ): Observable<CommentEntity> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .addComment(id, rid, content, replyToUserId, replyCommentId, userIds, positions)
                .compose(DefaultTransform())
    }

    /**
     * [CommentContract.CommentModel2]
     * 删除评论
     */
    override fun deleteComment(id: String): Observable<String> {
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .deleteComment(id)
                .compose(DefaultTransform())
    }

    /**
     * [CommentContract.CommentModel2]
     * 获取评论列表，子评论展开到同一列表中
     */
    override fun getCommentList(
        page: Int,
        size: Int,
        id: String,
        cId: String,
        cursor: String,
        commentId: String
    ): Observable<CommentListEntity> {
        // The order of steps matters. Because subscribeOn(io) and map come before observeOn,
        // CommentListFlattener runs on the IO thread, and only the flattened page is delivered on
        // the main thread before DefaultTransform is applied.
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .getComments(page, size, id, cId, cursor, commentId)
                .subscribeOn(Schedulers.io())
                .map(CommentListFlattener)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DefaultTransform())
    }

    /**
     * [CommentContract.CommentModel2]
     * 点赞评论
     */
    override fun likeComment(id: String, isLike: Boolean): Observable<String> {
        // The like flag is sent as a string: "1" when isLike is true and "0" when it is false.
        return mRepositoryManager.obtainRetrofitService(CircleApi::class.java)
                .likeComment(id, (if (isLike) 1 else 0).toString())
                .compose(DefaultTransform())
    }
}
