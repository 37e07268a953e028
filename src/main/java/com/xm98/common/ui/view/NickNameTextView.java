/*
 * Shows a nickname with an identity icon in the right compound-drawable slot, whose resource id
 * comes from UserViews for the given code.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.xm98.common.util.UserViews;

/**
 * 昵称：昵称文字，右侧带身份认证图标（identityCode 为 0 时不带）。
 */
public class NickNameTextView extends AppCompatTextView {

    public NickNameTextView(Context context) {
        this(context, null);
    }

    public NickNameTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNickName(String nickName) {
        setNickName(nickName, 0);
    }

    /**
     * Each call replaces all four compound drawables, clearing any set in XML; a resource id of 0
     * from getIdentityIcon leaves the right slot empty.
     */
    public void setNickName(String nickName, int identityCode) {
        setText(nickName);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, UserViews.INSTANCE.getIdentityIcon(identityCode), 0);
    }

    public void bind(String nickName, int identityCode) {
        setNickName(nickName, identityCode);
    }
}
