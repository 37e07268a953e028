/*
 * Describes the item a message refers to: an id, text content, a dynamic id, an Image and a type.
 * It moves between components as a Parcelable through writeToParcel, the Parcel constructor and
 * CREATOR.
 */
package com.xm98.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.common.bean.Image;

/**
 * description： 消息实体
 */
public class MsgOrigin implements Parcelable {

    /**
     * content : 今天杀了一只小猪，超可爱（；´д｀）ゞ
     * id : 4
     * dynamic_id : 1000004
     * type : 1
     */

    private String id;
    private String content;
    private String dynamic_id;
    private Image image;
    private int type;

    public String getContent() {
        return content;
    }

    public String getDynamicId() {
        return dynamic_id;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public MsgOrigin() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is content, id, dynamic_id, type and then the nested Image, with content
        // ahead of id, unlike the field declarations. The constructor reads the fields in this
        // same order.
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeString(this.dynamic_id);
        dest.writeInt(this.type);
        dest.writeParcelable(this.image, flags);
    }

    protected MsgOrigin(Parcel in) {
        this.content = in.readString();
        this.id = in.readString();
        this.dynamic_id = in.readString();
        this.type = in.readInt();
        // The Image class loader lets Parcel rebuild the nested parcelable, and a null image
        // written above comes back as null.
        this.image = in.readParcelable(Image.class.getClassLoader());
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDynamicId(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<MsgOrigin> CREATOR = new Creator<MsgOrigin>() {
        @Override
        public MsgOrigin createFromParcel(Parcel source) {
            return new MsgOrigin(source);
        }

        @Override
        public MsgOrigin[] newArray(int size) {
            return new MsgOrigin[size];
        }
    };
}
