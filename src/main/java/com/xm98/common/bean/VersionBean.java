/*
 * Holds one app version entry (channel, content text, creation time, numeric id, title, a URL, a
 * version string and two update flags) and passes it through an Android Parcel. Fields are written
 * and read in declaration order, with mandatory and update_required each stored as a byte of 1 or
 * 0 between the surrounding string and int fields. toString lists every field for logging.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionBean implements Parcelable {

    private String channel;
    private String content;
    private String created_at;
    private int id;
    /**
     * Kept separate from update_required; this class never ties one flag to the other, so callers
     * decide how to combine them.
     */
    private boolean mandatory;
    private String title;
    private boolean update_required;
    private String url;
    private String version_number;

    public VersionBean() {
    }

    public String getChannel() {
        return this.channel;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreatedAt() {
        return this.created_at;
    }

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersionNumber() {
        return this.version_number;
    }

    public boolean isMandatory() {
        return this.mandatory;
    }

    public boolean isUpdateRequired() {
        return this.update_required;
    }


    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so a missing title prints as
        // title='null'.
        return "VersionBean{" +
                "channel='" + channel + '\'' +
                ", content='" + content + '\'' +
                ", created_at='" + created_at + '\'' +
                ", id=" + id +
                ", mandatory=" + mandatory +
                ", title='" + title + '\'' +
                ", update_required=" + update_required +
                ", url='" + url + '\'' +
                ", version_number='" + version_number + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channel);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
        dest.writeInt(this.id);
        // The constructor reads this byte back with != 0, so any non-zero byte would mean true;
        // this method writes only 1 or 0.
        dest.writeByte(this.mandatory ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeByte(this.update_required ? (byte) 1 : (byte) 0);
        dest.writeString(this.url);
        dest.writeString(this.version_number);
    }

    /**
     * Must read in the same sequence as writeToParcel: three strings, the int id, the mandatory
     * byte, title, the update byte, then url and version_number.
     */
    protected VersionBean(Parcel in) {
        this.channel = in.readString();
        this.content = in.readString();
        this.created_at = in.readString();
        this.id = in.readInt();
        this.mandatory = in.readByte() != 0;
        this.title = in.readString();
        this.update_required = in.readByte() != 0;
        this.url = in.readString();
        this.version_number = in.readString();
    }

    public static final Parcelable.Creator<VersionBean> CREATOR = new Parcelable.Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionNumber(String version_number) {
        this.version_number = version_number;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdateRequired(boolean update_required) {
        this.update_required = update_required;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }
}
