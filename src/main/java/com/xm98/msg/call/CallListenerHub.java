/*
 * Fans call events out from the RongCallClient SDK to any number of listeners, because the call
 * client is given this single hub as its VoIP listener. getInstance creates the hub lazily and
 * registers it, and screens then join or leave with addListener and removeListener. Each callback
 * that has a loop body passes its arguments unchanged to every registered listener, in the order
 * they were added. The listener list is static, so it is shared across the whole process and
 * outlives any one screen.
 */
package com.xm98.msg.call;

import android.view.SurfaceView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 多Listener</p>
 */
public class CallListenerHub implements IRongCallListener {

    /**
     * Set once by the first getInstance call and never cleared.
     */
    private static CallListenerHub instance;
    /**
     * addListener keeps this free of duplicates, and iteration follows add order.
     */
    private static List<IRongCallListener> listeners = new ArrayList<>();

    /**
     * Registration with the call client runs only when the hub is first created. If
     * RongCallClient.getInstance() returns null at that moment, later calls return the hub without
     * registering it, so the first call must come after the call client exists.
     */
    public static CallListenerHub getInstance() {
        if (instance == null) {
            instance = new CallListenerHub();
            RongCallClient callClient = RongCallClient.getInstance();
            if (callClient != null) {
                callClient.setVoIPCallListener(instance);
            }
        }
        return instance;
    }

    /**
     * Duplicates are found with equals through contains. Adding the same listener twice keeps one
     * entry, and it hears each event once.
     */
    public void addListener(IRongCallListener listener){
        if (!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    /**
     * Null is ignored, and a listener that was never added leaves the list unchanged.
     */
    public void removeListener(IRongCallListener listener){
        if (listener != null){
            listeners.remove(listener);
        }
    }

    /**
     * Private so that getInstance, which also registers the hub with the SDK, is the only way to
     * obtain it.
     */
    private CallListenerHub(){
    }

    @Override
    public void onCallConnected(RongCallSession rongCallSession, SurfaceView surfaceView) {
        // Listeners run synchronously on the thread that delivered the SDK callback. An exception
        // thrown by one stops delivery to the listeners after it.
        for (IRongCallListener listener : listeners){
            listener.onCallConnected(rongCallSession, surfaceView);
        }
    }

    @Override
    public void onCallDisconnected(RongCallSession rongCallSession, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        for (IRongCallListener listener : listeners){
            listener.onCallDisconnected(rongCallSession, callDisconnectedReason);
        }
    }

    @Override
    public void onCallOutgoing(RongCallSession rongCallSession, SurfaceView surfaceView) {
        for (IRongCallListener listener : listeners){
            listener.onCallOutgoing(rongCallSession, surfaceView);
        }
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        for (IRongCallListener listener : listeners){
            listener.onError(callErrorCode);
        }
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        for (IRongCallListener listener : listeners){
            listener.onMediaTypeChanged(s, callMediaType, surfaceView);
        }
    }

    @Override
    public void onRemoteCameraDisabled(String s, boolean b) {
        for (IRongCallListener listener : listeners){
            listener.onRemoteCameraDisabled(s, b);
        }
    }

    @Override
    public void onRemoteMicrophoneDisabled(String s, boolean b) {

    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType callMediaType) {
        for (IRongCallListener listener : listeners){
            listener.onRemoteUserInvited(userId, callMediaType);
        }
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView surfaceView) {
        for (IRongCallListener listener : listeners){
            listener.onRemoteUserJoined(userId, callMediaType, i, surfaceView);
        }
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        for (IRongCallListener listener : listeners){
            listener.onRemoteUserLeft(userId, callDisconnectedReason);
        }
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        for (IRongCallListener listener : listeners){
            listener.onRemoteUserRinging(userId);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(String s, int i, int i1) {

    }

    @Override
    public void onNetworkReceiveLost(String s, int i) {

    }

    @Override
    public void onNetworkSendLost(int i, int i1) {

    }
}
