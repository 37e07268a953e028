package com.xm98.home.bean

/**
 *@description: 父评论区域
 */
class CommentEntityParent : CommentEntity() {
}
