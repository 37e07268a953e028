/*
 * Carries the id and text of the content an interaction message points at, and lets it travel
 * between Android components as a Parcelable by writing and reading the two strings in a fixed
 * order.
 */
package com.xm98.msg.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The comment or reply an interaction message is about; its id lets the works page find it.
 */
public class InteractionContent implements Parcelable {

    private String content_id;
    private String content;

    public String getContentId() {
        return content_id;
    }

    public String getContent() {
        return content;
    }

    public InteractionContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content_id);
        dest.writeString(this.content);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, content_id first and then content;
     * if one side changed its order, the two strings would come back swapped.
     */
    protected InteractionContent(Parcel in) {
        this.content_id = in.readString();
        this.content = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * the requested size with every slot null.
     */
    public static final Creator<InteractionContent> CREATOR = new Creator<InteractionContent>() {
        @Override
        public InteractionContent createFromParcel(Parcel source) {
            return new InteractionContent(source);
        }

        @Override
        public InteractionContent[] newArray(int size) {
            return new InteractionContent[size];
        }
    };
}
