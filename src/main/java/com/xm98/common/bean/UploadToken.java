/*
 * Holds an upload key and token pair, exposed through getters and setters and made Parcelable so
 * it can be passed between Android components.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadToken implements Parcelable {

    /**
     * key : bees-static-res/file/20190312/1552374010884anturSynergyLove.png
     * token : <UPLOAD_TOKEN>
     */
    private String key;
    private String token;

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key is written before token, and the Parcel constructor must read them in this same
        // order or the two values would swap.
        dest.writeString(this.key);
        dest.writeString(this.token);
    }

    public UploadToken() {
    }

    protected UploadToken(Parcel in) {
        // readString returns null for a String written as null, so unset fields survive the round
        // trip.
        this.key = in.readString();
        this.token = in.readString();
    }

    public static final Creator<UploadToken> CREATOR = new Creator<UploadToken>() {
        @Override
        public UploadToken createFromParcel(Parcel source) {
            return new UploadToken(source);
        }

        @Override
        public UploadToken[] newArray(int size) {
            return new UploadToken[size];
        }
    };

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
