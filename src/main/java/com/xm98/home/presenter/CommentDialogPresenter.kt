/*
 * Drives a comment dialog for one works. loadWorks and loadCommentById set state that every later
 * request reads, fetchComments restarts at page 0 and loadMore walks forward, likeComment forwards
 * to CommentModel2, and the send, reply and delete calls update CommentView on success.
 */
package com.xm98.home.presenter

import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import com.xm98.common.bean.WorksEntity
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.CollectionUtils
import com.xm98.home.bean.AtUserEntity
import com.xm98.home.bean.CommentChildEntity
import com.xm98.home.bean.CommentEntity
import com.xm98.home.bean.CommentListEntity
import com.xm98.home.contract.CommentContract
import javax.inject.Inject

/**
 * 作品评论：分页拉取（带定位的评论 id），发表评论 / 回复，点赞，删除
 */
@FragmentScope
class CommentDialogPresenter @Inject constructor(model: CommentContract.CommentModel2, rootView: CommentContract.CommentView) :
    BasePresenter<CommentContract.CommentModel2, CommentContract.CommentView>(model, rootView) {

    private var works: WorksEntity? = null

    /** 需要定位展示的评论 */
    private var commentId = ""

    private var page = 0

    /**
     * Falls back to an empty id when loadWorks hasn't been called, so loadWorks should come first.
     */
    private val worksId get() = works?.user_sound_nest_id ?: ""

    fun loadWorks(works: WorksEntity) {
        this.works = works
    }

    fun loadCommentById(commentId: String) {
        this.commentId = commentId
    }

    /**
     * Every page request repeats the located commentId and the works' circleId, or an empty string
     * when the works has no circleTipVo.
     */
    private fun request(page: Int) =
        mModel.getCommentList(page, PAGE_SIZE, worksId, works?.circleTipVo?.circleId ?: "", "", commentId)

    fun fetchComments() {
        page = 0
        request(0).subscribe(object : BaseObserver<CommentListEntity>(this) {
            override fun onNext(t: CommentListEntity) {
                // An empty first page goes to refreshComments rather than showCommentList.
                if (CollectionUtils.isEmpty(t.comments)) mRootView.refreshComments() else mRootView.showCommentList(t)
            }
        })
    }

    fun loadMore() {
        request(page + 1).subscribe(object : BaseObserver<CommentListEntity>(this) {
            override fun onNext(t: CommentListEntity) {
                // page only advances on success: from page 0, loadMore asks for page 1 and sets
                // page to 1; if that fails, page stays 0 and the next call asks for 1 again.
                page++
                mRootView.appendComments(t, true)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Passes an empty CommentListEntity and false, where a success passes the page and
                // true.
                mRootView.appendComments(CommentListEntity(), false)
            }
        })
    }

    fun likeComment(id: String, isLike: Boolean) {
        mModel.likeComment(id, isLike).subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
            }
        })
    }

    /**
     * 发表评论，userIds / positions 为 @ 的用户及其在文本中的位置
     */
    fun sendComment(parentId: String, text: String, toId: String?, toName: String?, userIds: String, positions: String,
                    atUsers: List<AtUserEntity>?) {
        // A null toId is sent as an empty string.
        mModel.addComment(worksId, parentId, text, toId ?: "", "", userIds, positions)
            .subscribe(object : BaseObserver<CommentEntity>(this) {
                override fun onNext(t: CommentEntity) {
                    mRootView.showComment(t)
                    mRootView.onCommentSent()
                }
            })
    }

    /**
     * 回复评论：parentId 为所在的一级评论，回复子评论时 toName 为被回复的评论 id
     */
    fun replyComment(parentId: String, text: String, toId: String?, toName: String?, userIds: String, positions: String,
                     position: Int) {
        // Without toName the reply targets the top-level comment: a null or empty toName with
        // parentId c1 gives c1, while a child id c7 in toName gives c7.
        val replyCommentId = if (toName.isNullOrEmpty()) parentId else toName
        mModel.addChildComment(worksId, parentId, text, toId ?: "", replyCommentId, userIds, positions)
            .subscribe(object : BaseObserver<CommentChildEntity>(this) {
                override fun onNext(t: CommentChildEntity) {
                    mRootView.showChildComments(t, position)
                    mRootView.onCommentSent()
                }
            })
    }

    fun deleteComment(id: String, position: Int) {
        mModel.deleteComment(id).subscribe(object : BaseObserver<String>(this) {
            override fun onNext(t: String) {
                mRootView.setCommentCount(position)
            }
        })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
