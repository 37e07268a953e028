// Stand-in for SVGAPlayer's SVGAVideoEntity: the frame count and rate of an animation.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public final int FPS;
    public final int frames;

    public SVGAVideoEntity(int fps, int frames) {
        this.FPS = fps;
        this.frames = frames;
    }
}
