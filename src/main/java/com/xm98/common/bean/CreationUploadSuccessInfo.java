/*
 * Carries the record for an uploaded creation: ids, circle icon and type, text and title,
 * timestamps, counters, flags and a path, moved between screens as a Parcelable. Values come in
 * through setters or the Parcel constructor and leave through getters and writeToParcel. The write
 * and read methods form one fixed sequence of twenty-three values that must stay aligned. id and
 * user_id are strings while circle_id, content_id, music_id and type_id are ints, so comparisons
 * must use the matching type.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreationUploadSuccessInfo implements Parcelable {




    private String back_image;
    private String circle_icon;
    private int circle_id;
    private int circle_type;
    private int comment_cnt;
    private int content_id;
    private String content_text;
    private String content_title;
    /**
     * created_at and deleted_at are raw strings; this class does no date parsing.
     */
    private String created_at;
    private String deleted_at;
    private String id;
    /**
     * Stored and parcelled as an opaque string; this class never parses it.
     */
    private String json_string;
    private int like_cnt;
    private int music_id;
    /**
     * open, status, top and type are plain ints with no constants or range checks defined in this
     * class.
     */
    private int open;
    private String path;
    private int score;
    private int status;
    private int top;
    private int type;
    private int type_id;
    private String user_id;
    /**
     * liked is declared last but is parcelled right after like_cnt; see writeToParcel.
     */
    private boolean liked;

    public CreationUploadSuccessInfo() {
    }

    public String getBackImage() {
        return back_image;
    }

    public String getCircleIcon() {
        return circle_icon;
    }

    public int getCircleId() {
        return circle_id;
    }

    public int getCircleType() {
        return circle_type;
    }

    public int getCommentCnt() {
        return comment_cnt;
    }

    public int getContentId() {
        return content_id;
    }

    public String getContentText() {
        return content_text;
    }

    public String getContentTitle() {
        return content_title;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getDeletedAt() {
        return deleted_at;
    }

    public String getId() {
        return id;
    }

    public String getJsonString() {
        return json_string;
    }

    public int getLikeCnt() {
        return like_cnt;
    }

    public int getMusicId() {
        return music_id;
    }

    public int getOpen() {
        return open;
    }

    public String getPath() {
        return path;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getTop() {
        return top;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return type_id;
    }

    public String getUserId() {
        return user_id;
    }

    public boolean isLiked() {
        return liked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as an int, a string or a byte. liked is placed after like_cnt rather than
     * in declaration order. The Parcel constructor reads in this same sequence, so any change here
     * must be mirrored there or later fields are read from the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.back_image);
        parcel.writeString(this.circle_icon);
        parcel.writeInt(this.circle_id);
        parcel.writeInt(this.circle_type);
        parcel.writeInt(this.comment_cnt);
        parcel.writeInt(this.content_id);
        parcel.writeString(this.content_text);
        parcel.writeString(this.content_title);
        parcel.writeString(this.created_at);
        parcel.writeString(this.deleted_at);
        parcel.writeString(this.id);
        parcel.writeString(this.json_string);
        parcel.writeInt(this.like_cnt);
        // The boolean is stored as one byte, 1 or 0.
        parcel.writeByte(this.liked ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.music_id);
        parcel.writeInt(this.open);
        parcel.writeString(this.path);
        parcel.writeInt(this.score);
        parcel.writeInt(this.status);
        parcel.writeInt(this.top);
        parcel.writeInt(this.type);
        parcel.writeInt(this.type_id);
        parcel.writeString(this.user_id);
    }

    /**
     * Mirrors writeToParcel. For example, the fourteenth value read is liked, so reading music_id
     * before it would take the liked value and shift every later field by one.
     */
    protected CreationUploadSuccessInfo(Parcel in) {
        this.back_image = in.readString();
        this.circle_icon = in.readString();
        this.circle_id = in.readInt();
        this.circle_type = in.readInt();
        this.comment_cnt = in.readInt();
        this.content_id = in.readInt();
        this.content_text = in.readString();
        this.content_title = in.readString();
        this.created_at = in.readString();
        this.deleted_at = in.readString();
        this.id = in.readString();
        this.json_string = in.readString();
        this.like_cnt = in.readInt();
        // Any nonzero value reads as liked.
        this.liked = in.readByte() != 0;
        this.music_id = in.readInt();
        this.open = in.readInt();
        this.path = in.readString();
        this.score = in.readInt();
        this.status = in.readInt();
        this.top = in.readInt();
        this.type = in.readInt();
        this.type_id = in.readInt();
        this.user_id = in.readString();
    }

    /**
     * Android calls this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<CreationUploadSuccessInfo> CREATOR = new Creator<CreationUploadSuccessInfo>() {
        @Override
        public CreationUploadSuccessInfo createFromParcel(Parcel in) {
            return new CreationUploadSuccessInfo(in);
        }

        @Override
        public CreationUploadSuccessInfo[] newArray(int size) {
            return new CreationUploadSuccessInfo[size];
        }
    };

    /**
     * None of the setters validates its argument, so null strings and any int pass through
     * unchanged.
     */
    public void setBackImage(String back_image) {
        this.back_image = back_image;
    }

    public void setCircleIcon(String circle_icon) {
        this.circle_icon = circle_icon;
    }

    public void setCommentCnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public void setContentId(int content_id) {
        this.content_id = content_id;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setDeletedAt(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonString(String json_string) {
        this.json_string = json_string;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int type_id) {
        this.type_id = type_id;
    }

    public void setCircleId(int circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircleType(int circle_type) {
        this.circle_type = circle_type;
    }

    public void setContentText(String content_text) {
        this.content_text = content_text;
    }

    public void setContentTitle(String content_title) {
        this.content_title = content_title;
    }

    public void setLikeCnt(int like_cnt) {
        this.like_cnt = like_cnt;
    }

    public void setMusicId(int music_id) {
        this.music_id = music_id;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
