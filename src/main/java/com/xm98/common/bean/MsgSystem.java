/*
 * Represents a message row for a multi-type list adapter, with content, timestamps, id, image,
 * title, a MsgType type code, user id and an optional list of child messages of the same class.
 * getItemType picks the row type: a message with children reports 6, otherwise its own type.
 * Redirect data and skip_url come from the inherited share fields.
 */
package com.xm98.common.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.xm98.common.constant.Constants;
import com.xm98.core.util.CollectionUtils;

import java.util.List;

public class MsgSystem extends WebShareItem implements MultiItemEntity {
    private String content;

    private String created_at;

    private String id;

    private Image image;

    private List<MsgSystem> items;

    private String time_string;

    private String title;

    /**
     * setType takes a plain int and does no check against the MsgType set.
     */
    @Constants.MsgType
    private int type;

    private String user_id;

    public void setImage(Image image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        // A non-empty items list overrides the type: a message of type 2 with three child items
        // reports 6, while with an empty list it reports 2.
        if (!CollectionUtils.isEmpty(items)) {
            return 6;
        }
        return getType();
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimeString(String time_string) {
        this.time_string = time_string;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public List<MsgSystem> getItems() {
        return items;
    }

    public String getTimeString() {
        return time_string;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return user_id;
    }

    /**
     * 是否有跳转地址
     */
    public boolean hasSkipUrl() {
        // A null or empty skip_url from the parent means no link.
        return !TextUtils.isEmpty(skip_url);
    }

    @Override
    public int getRedirectType() {
        return redirect_type;
    }

    @Override
    public void setRedirectType(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }


    public void setItems(List<MsgSystem> items) {
        this.items = items;
    }
}
