// Stands in for Rong IM's UnknownMessage: the body of a received message whose type was never registered.
package io.rong.imlib.model;

import android.os.Parcel;

public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) { this.data = data; }

    @Override public byte[] encode() { return data; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(data); }

    public static final Creator<UnknownMessage> CREATOR = new Creator<UnknownMessage>() {
        @Override public UnknownMessage createFromParcel(Parcel in) { return new UnknownMessage(in.createByteArray()); }

        @Override public UnknownMessage[] newArray(int size) { return new UnknownMessage[size]; }
    };
}
