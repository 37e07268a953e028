package com.xm98.mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Follow button of the follows/fans lists: "关注" while not followed, "已关注" once followed and
 * "互相关注" when both follow each other; it is selected while followed.
 */
public class AttentionView extends AppCompatTextView {

    public AttentionView(Context context) {
        super(context);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFollowState(boolean followed, boolean mutual) {
        setSelected(followed);
        setText(!followed ? "关注" : mutual ? "互相关注" : "已关注");
    }
}
