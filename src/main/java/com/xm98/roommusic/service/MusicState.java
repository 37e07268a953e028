package com.xm98.roommusic.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.xm98.roommusic.bean.MusicBean;

import java.io.Serializable;

/**
 * What the room's music service is playing: the song, its place in the list, the play order
 * (1 in sequence, the first; 3 = single loop), the state (2 = playing, 3 = paused) and the mixing volume.
 */
public class MusicState implements Parcelable, Serializable {
    public MusicBean music;
    public int position = -1;
    public int order = 1;
    public int state;
    public int volume = 100;

    public MusicState() {
    }

    protected MusicState(Parcel in) {
        music = in.readParcelable(MusicBean.class.getClassLoader());
        position = in.readInt();
        order = in.readInt();
        state = in.readInt();
        volume = in.readInt();
    }

    public MusicBean getMusic() {
        return music;
    }

    public int getPlayState() {
        return state;
    }

    public int getPlayOrder() {
        return order;
    }

    public int getMixingVolume() {
        return volume;
    }

    /** Back to "nothing playing"; the play order and volume are kept. */
    public void reset() {
        music = null;
        position = -1;
        state = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(music, flags);
        dest.writeInt(position);
        dest.writeInt(order);
        dest.writeInt(state);
        dest.writeInt(volume);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MusicState> CREATOR = new Creator<MusicState>() {
        @Override
        public MusicState createFromParcel(Parcel in) {
            return new MusicState(in);
        }

        @Override
        public MusicState[] newArray(int size) {
            return new MusicState[size];
        }
    };
}
