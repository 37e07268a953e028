// Stand-in for SVGAPlayer's SVGAImageView: an ImageView that "plays" an SVGADrawable for its length, then finishes.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private final Runnable finish = this::onAnimationFinished;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public android.graphics.drawable.Drawable getImageDrawable() {
        return getDrawable();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Runs for frames / FPS seconds when loops > 0 (0 means forever), then reports onFinished. */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        SVGAVideoEntity video = ((SVGADrawable) getDrawable()).getVideoItem();
        removeCallbacks(finish);
        animating = true;
        // Unlike SVGAPlayer, no frames play and onStep and onRepeat never fire; a timer of 1000 ×
        // frames × loops / FPS ms ends the run, e.g. 60 frames, 2 loops, 30 FPS gives 4000 ms.
        if (loops > 0 && video.FPS > 0) postDelayed(finish, 1000L * video.frames * loops / video.FPS);
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(finish);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    private void onAnimationFinished() {
        stopAnimation();
        if (callback != null) callback.onFinished();
    }
}
