package com.xm98.home.bean;

import java.util.List;

/**
 * One page of comments on a work, with the total comment count.
 */
public class CommentListEntity {

    private int total;

    private List<CommentEntity> comments;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentEntity> getComments() {
        return comments;
    }

    public void setComments(List<CommentEntity> comments) {
        this.comments = comments;
    }
}
