package com.xm98.common.util;

/**
 * Playback settings of the chord sounds (SoundPool volume and rate).
 */
public class SoundSettings {

    private static float volume = 1.0f;
    private static float pitchScale = 1.0f;

    /**
     * Volume of each channel, 0..1.
     */
    public static float getLowThreshold() {
        return volume;
    }

    /**
     * Playback rate, 1 = original pitch.
     */
    public static float getPitchScale() {
        return pitchScale;
    }
}
