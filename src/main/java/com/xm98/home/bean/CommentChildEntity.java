package com.xm98.home.bean;

/**
 * A reply under a top-level comment. parent_id is the comment it was posted under;
 * replyToCommentId is filled locally when the list is flattened.
 */
public class CommentChildEntity extends CommentEntity {

    private String parent_id;

    private String replyToCommentId;

    public String getParentId() {
        return parent_id;
    }

    public void setParentId(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getReplyToCommentId() {
        return replyToCommentId;
    }

    public void setReplyToCommentId(String replyToCommentId) {
        this.replyToCommentId = replyToCommentId;
    }
}
