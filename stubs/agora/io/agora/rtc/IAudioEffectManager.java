// Stand-in for Agora RTC's IAudioEffectManager: sound effects as in-memory state.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int soundId);

    int stopAllEffects();

    double getEffectsVolume();

    int setEffectsVolume(double volume);
}
