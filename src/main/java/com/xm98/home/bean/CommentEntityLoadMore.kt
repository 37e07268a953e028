package com.xm98.home.bean

/**
 *@description: 加载更多评论的类型
 */
class CommentEntityLoadMore : CommentEntity() {
}
