// Stands in for Rong IM's ImageMessage (RC:ImgMsg): thumbnail, local file and, once uploaded, remote address.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri, localUri, remoteUri;
    private String extra;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = Json.read(this, data);
        thumUri = uri(json, "thumUri");
        localUri = uri(json, "localUri");
        remoteUri = uri(json, "remoteUri");
        extra = json.optString("extra", null);
    }

    private static Uri uri(JSONObject json, String key) {
        String s = json.optString(key, null);
        return s == null ? null : Uri.parse(s);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumUri;
        m.localUri = localUri;
        return m;
    }

    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public Uri getLocalUri() { return localUri; }
    public void setLocalUri(Uri localUri) { this.localUri = localUri; }
    public Uri getLocalPath() { return localUri; }
    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    /**
     * This stub writes the three addresses as plain strings under thumUri, localUri and remoteUri.
     * Rong IM's RC:ImgMsg body carries the thumbnail as Base64 in "content" and the remote address
     * in "imageUri".
     */
    @Override public byte[] encode() {
        return Json.bytes(this, "thumUri", str(thumUri), "localUri", str(localUri), "remoteUri", str(remoteUri), "extra", extra);
    }

    private static String str(Uri uri) { return uri == null ? null : uri.toString(); }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override public ImageMessage createFromParcel(Parcel in) { return new ImageMessage(in.createByteArray()); }

        @Override public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
