/*
 * Records an audio or video call as a Rong IM message tagged "JB:Media", with media type, call
 * status, call direction and duration. The four-argument constructor and the setters fill the
 * state, and the bytes constructor hands raw data to the base class. The Parcel constructor reads
 * fields in the order writeToParcel writes them. The list preview reuses the push text, which
 * depends only on mediaType.
 */
package com.xm98.msg.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.im.entity.AbsMessageEntity;

import io.rong.imlib.MessageTag;

import org.jetbrains.annotations.NotNull;

@MessageTag(value = "JB:Media", flag = 3)
public class MsgMediaEntity extends AbsMessageEntity {

    public static final int MEDIA_AUDIO = 1;
    public static final int MEDIA_VIDEO = 2;

    /**
     * Only getPushContent reads it, and only to compare it with MEDIA_AUDIO.
     */
    private int mediaType;

    public static final int ACTION_OUT = 1;
    public static final int ACTION_IN = 2;

    /**
     * 当调用动作 收发动作
     */
    private int callAction;

    /**
     * 当前状态
     */
    private int callStatus;

    /**
     * 通话时长
     */
    private long callTime;

    /**
     * The parameter order is type, status, action, time, so callStatus comes before callAction.
     * The parcel uses this order too, unlike the field declarations.
     */
    public MsgMediaEntity(int mediaType, int callStatus, int callAction, long callTime) {
        this.mediaType = mediaType;
        this.callStatus = callStatus;
        this.callAction = callAction;
        this.callTime = callTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.callStatus);
        dest.writeInt(this.callAction);
        dest.writeLong(this.callTime);
    }

    public MsgMediaEntity(byte[] data) {
        super(data);
    }

    protected MsgMediaEntity(Parcel in) {
        super(in);
        this.mediaType = in.readInt();
        this.callStatus = in.readInt();
        this.callAction = in.readInt();
        this.callTime = in.readLong();
    }

    public static final Parcelable.Creator<MsgMediaEntity> CREATOR = new Parcelable.Creator<MsgMediaEntity>() {
        @Override
        public MsgMediaEntity createFromParcel(Parcel source) {
            return new MsgMediaEntity(source);
        }

        @Override
        public MsgMediaEntity[] newArray(int size) {
            return new MsgMediaEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCallAction() {
        return callAction;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public long getCallTime() {
        return callTime;
    }

    public int getMediaType() {
        return mediaType;
    }

    @NotNull
    @Override
    public String getMessageListContent(boolean self) {
        return getPushContent();
    }

    @NotNull
    @Override
    public String getPushContent() {
        // Any value other than MEDIA_AUDIO yields "[视频]", including MEDIA_VIDEO, 0 or an unset
        // field. For example, mediaType 1 gives "[音频]", while 2 or 5 gives "[视频]".
        return mediaType == MEDIA_AUDIO ? "[音频]" : "[视频]";
    }

    public void setCallAction(int callAction) {
        this.callAction = callAction;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
