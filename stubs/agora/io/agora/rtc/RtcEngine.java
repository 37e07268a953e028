// Stand-in for Agora RTC's RtcEngine: no voice transport; channel, role, mute, volume, mixing and effects are in-memory
// state, and the callbacks the app waits for (join, leave, role, mixing state) go to the handler on the main thread.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static RtcEngine instance;
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String channel;
    private int uid, clientRole = Constants.CLIENT_ROLE_AUDIENCE, channelProfile, audioProfile, audioScenario;
    private long joinedAt;
    private boolean localAudioMuted, remoteAudioMuted, speakerphone = true, audioEnabled = true, inEarMonitoring;
    private int recordingVolume = 100, playbackVolume = 100, mixingVolume = 100, mixingPlayoutVolume = 100;
    private int volumeIndicationInterval, voiceChanger, reverbPreset;
    private String mixingFile;
    private boolean mixingPaused;
    private int mixingPosition;
    private final Map<Integer, String> effects = new HashMap<>();
    private double effectsVolume = 100;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** A new engine that reports to this handler; it replaces the previous one. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        // The context and appId are ignored, so this never fails; Agora's create throws when it
        // cannot initialize, such as on an invalid appId.
        instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    private void post(Runnable callback) {
        if (handler != null) main.post(callback);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return Constants.ERR_OK;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return Constants.ERR_OK;
    }

    public int setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) post(() -> handler.onClientRoleChanged(old, role));
        return Constants.ERR_OK;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return Constants.ERR_OK;
    }

    /** Joins at once; uid 0 asks the engine to pick one. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        channel = channelName;
        // With uid 0, a random uid from 1 up to Integer.MAX_VALUE - 1 is picked locally, without
        // any server.
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = System.currentTimeMillis();
        final String joined = channel;
        final int myUid = uid;
        // elapsed is always 0 here; Agora reports the milliseconds since joinChannel was called.
        post(() -> handler.onJoinChannelSuccess(joined, myUid, 0));
        return Constants.ERR_OK;
    }

    public int leaveChannel() {
        if (channel == null) return Constants.ERR_OK;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        // users is fixed at 1, whoever else joined; Agora counts the users in the channel.
        stats.users = 1;
        channel = null;
        stopAudioMixing();
        effects.clear();
        post(() -> handler.onLeaveChannel(stats));
        return Constants.ERR_OK;
    }

    public int renewToken(String token) {
        // The token is ignored; nothing is renewed or checked.
        return Constants.ERR_OK;
    }

    public int enableAudio() {
        audioEnabled = true;
        return Constants.ERR_OK;
    }

    public int disableAudio() {
        audioEnabled = false;
        return Constants.ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return Constants.ERR_OK;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingVolume = volume;
        return Constants.ERR_OK;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return Constants.ERR_OK;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return Constants.ERR_OK;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return Constants.ERR_OK;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setLocalVoiceChanger(int voiceChanger) {
        this.voiceChanger = voiceChanger;
        return Constants.ERR_OK;
    }

    public int setLocalVoiceReverbPreset(int preset) {
        reverbPreset = preset;
        return Constants.ERR_OK;
    }

    public int enableInEarMonitoring(boolean enabled) {
        inEarMonitoring = enabled;
        return Constants.ERR_OK;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        mixingFile = filePath;
        mixingPaused = false;
        mixingPosition = 0;
        post(() -> handler.onAudioMixingStateChanged(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY, 0));
        return Constants.ERR_OK;
    }

    public int pauseAudioMixing() {
        if (mixingFile == null) return Constants.ERR_OK;
        mixingPaused = true;
        post(() -> handler.onAudioMixingStateChanged(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PAUSED, 0));
        return Constants.ERR_OK;
    }

    public int resumeAudioMixing() {
        if (mixingFile == null) return Constants.ERR_OK;
        mixingPaused = false;
        post(() -> handler.onAudioMixingStateChanged(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY, 0));
        return Constants.ERR_OK;
    }

    public int stopAudioMixing() {
        if (mixingFile == null) return Constants.ERR_OK;
        mixingFile = null;
        post(() -> handler.onAudioMixingStateChanged(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED, 0));
        return Constants.ERR_OK;
    }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return Constants.ERR_OK;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = volume;
        return Constants.ERR_OK;
    }

    /** Nothing is decoded, so the length is unknown (0). */
    public int getAudioMixingDuration() {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return mixingPosition;
    }

    public int setAudioMixingPosition(int pos) {
        mixingPosition = pos;
        return Constants.ERR_OK;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return new IAudioEffectManager() {
            @Override
            public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
                // The effect is only recorded under its id; nothing is played, and loopCount,
                // pitch, pan, gain and publish are ignored.
                effects.put(soundId, filePath);
                return Constants.ERR_OK;
            }

            @Override
            public int stopEffect(int soundId) {
                effects.remove(soundId);
                return Constants.ERR_OK;
            }

            @Override
            public int stopAllEffects() {
                effects.clear();
                return Constants.ERR_OK;
            }

            @Override
            public double getEffectsVolume() {
                return effectsVolume;
            }

            @Override
            public int setEffectsVolume(double volume) {
                effectsVolume = volume;
                return Constants.ERR_OK;
            }
        };
    }
}
