/*
 * Tracks one download: the remote url, target directory and file name, the resulting local path,
 * an optional tag, an action string and a status code. Status starts at DOWNLOAD_STATUS_NORMAL and
 * changes through setStatus. hasLocalUrl and getTagOrUrl derive their answers from the stored
 * strings. Seven values pass through the Parcel in one fixed order shared by writeToParcel and the
 * Parcel constructor.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Download implements Parcelable {

    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    private String action;
    private String url;
    private String fileDir;
    private String fileName;
    private String localUrl;
    private String tag;

    /**
     * Instances from either public constructor start in the normal state (0) until setStatus
     * changes it.
     */
    private int status = DOWNLOAD_STATUS_NORMAL;

    private WebShareItem object;


    public String getAction() {
        return action;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True once localUrl holds text. TextUtils.isEmpty treats both null and an empty string as
     * empty, so either one makes this false.
     */
    public boolean hasLocalUrl() {
        return !TextUtils.isEmpty(localUrl);
    }

    public Download() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.action);
        parcel.writeString(this.url);
        parcel.writeString(this.fileDir);
        parcel.writeString(this.fileName);
        parcel.writeString(this.localUrl);
        parcel.writeString(this.tag);
        parcel.writeInt(this.status);
    }

    /**
     * Reads in the same order writeToParcel wrote, with status read last as an int.
     */
    protected Download(Parcel in) {
        this.action = in.readString();
        this.url = in.readString();
        this.fileDir = in.readString();
        this.fileName = in.readString();
        this.localUrl = in.readString();
        this.tag = in.readString();
        this.status = in.readInt();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Gives a key for the download: the tag when it has text, otherwise the url. For example, tag
     * null and url "a" returns "a". When tag is empty the url is returned as it is, even if it is
     * null.
     */
    public String getTagOrUrl() {
        return TextUtils.isEmpty(tag) ? url : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public WebShareItem getObject() {
        return object;
    }

    /**
     * Sets only action; every other string stays null and status stays normal.
     */
    public Download(String action) {
        this.action = action;
    }

    /**
     * Status codes stored in status. The values are not contiguous (0 to 3, then 9), so compare
     * against these constants rather than testing ranges.
     */
    public static final int DOWNLOAD_STATUS_NORMAL = 0;
    public static final int DOWNLOAD_STATUS_ING = 1;
    public static final int DOWNLOAD_STATUS_CANCEL = 2;
    public static final int DOWNLOAD_STATUS_FAIL = 3;
    public static final int DOWNLOAD_STATUS_SUCCESS = 9;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setObject(WebShareItem object) {
        this.object = object;
    }
}
