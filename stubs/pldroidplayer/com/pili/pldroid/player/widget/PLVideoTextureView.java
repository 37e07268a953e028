// Stand-in for PLDroidPlayer's PLVideoTextureView: an android.widget.VideoView with the PLDroid listener types.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

public class PLVideoTextureView extends VideoView {
    private int aspectRatio, orientation;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept only: the VideoView always fits the video into the view. */
    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    /** Kept only: the VideoView does not rotate its picture. */
    public void setDisplayOrientation(int degree) {
        orientation = degree;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        setKeepScreenOn(screenOn);
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        super.setOnPreparedListener(mp -> listener.onPrepared(0));
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        super.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return true;
        });
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        super.setOnCompletionListener(mp -> listener.onCompletion());
    }
}
