/*
 * Carries one recording upload: a start timestamp plus the list of StrummingRecordInfo entries
 * recorded after it. Both fields are @Expose, so a Gson instance built to skip unexposed fields
 * still serializes them. Parcelable support lets the object pass between Android components, with
 * writeToParcel and the Parcel constructor handling the fields in one fixed order.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 录制歌曲上传
 */
public class StrummingRecordUploadInfo implements Parcelable {
    @Expose
    private long recordBeginTs;//录制时间戳-开始
    @Expose
    private List<StrummingRecordInfo> recordBegins;//录制内容

    public long getRecordBeginTs() {
        return recordBeginTs;
    }

    public List<StrummingRecordInfo> getRecordBegins() {
        return recordBegins;
    }

    public void setRecordBeginTs(long recordBeginTs) {
        this.recordBeginTs = recordBeginTs;
    }

    public void setRecordBegins(List<StrummingRecordInfo> recordBegins) {
        this.recordBegins = recordBegins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordBeginTs);
        // Writes the list size, then each element; a null list is written as -1 and comes back as
        // null from createTypedArrayList in the Parcel constructor.
        dest.writeTypedList(this.recordBegins);
    }

    public StrummingRecordUploadInfo() {
    }

    protected StrummingRecordUploadInfo(Parcel in) {
        // Reads must follow the write order, the long first and then the list, or the timestamp
        // would be taken from the list's bytes.
        this.recordBeginTs = in.readLong();
        this.recordBegins = in.createTypedArrayList(StrummingRecordInfo.CREATOR);
    }

    public static final Parcelable.Creator<StrummingRecordUploadInfo> CREATOR = new Parcelable.Creator<StrummingRecordUploadInfo>() {
        @Override
        public StrummingRecordUploadInfo createFromParcel(Parcel source) {
            return new StrummingRecordUploadInfo(source);
        }

        @Override
        public StrummingRecordUploadInfo[] newArray(int size) {
            return new StrummingRecordUploadInfo[size];
        }
    };

}
