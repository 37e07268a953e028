/*
 * Adds a call entry to the chat input panel. A tap checks camera and microphone permissions,
 * refuses if a call is already active or the network is down, and otherwise hands callMode to the
 * host activity through InputCallback.setPanelHeight. The host activity is cast to InputCallback
 * without a check. callMode is set before each permission check and read later in startCall, which
 * may run only after the permission result comes back.
 */
package com.xm98.msg.ui.plugin.media;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.util.PermissionUtils2;
import com.xm98.core.util.ToastHelper;
import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputCallback;
import com.xm98.msg.ui.plugin.InputPlugin;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class VideoCallPlugin extends InputPlugin {


    /**
     * Request code that onRequestPermissionsResult matches to pick out this plugin's own
     * permission result.
     */
    private static final int permissionRequestCode = 0b1000100010;
    /**
     * Set by each entry point just before checkPermissionsAndStart and read by startCall, so it
     * must outlast the permission round trip.
     */
    private int callMode;

    @Override
    public int getIconRes() {
        return R.mipmap.msg_call_normal;
    }

    @Override
    public int getSelectedIconRes() {
        return R.mipmap.msg_call_normal;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        // Returns false on both paths; the tap acts only through the side effect of starting the
        // permission flow, and does nothing while the soft keyboard is shown.
        if (((InputCallback) activity).isKeyboardShown()) {
            return false;
        }
        callMode = 1;
        checkPermissionsAndStart();
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            // On grant, tells the call SDK and reruns the whole check, which then reaches
            // startCall with the callMode chosen before the request.
            if (PermissionUtils2.hasPermissions(activity, permissions)) {
                RongCallClient.getInstance().onPermissionGranted();
                checkPermissionsAndStart();
            } else {
                RongCallClient.getInstance().onPermissionDenied();
            }
        }
    }

    @Override
    public boolean isSelectableByDefault() {
        return false;
    }

    private void setupModeButtons(ViewGroup panelView) {
        // First child selects mode 2 and second child mode 1; both then follow the same permission
        // and start path.
        panelView.getChildAt(0).setOnClickListener(v -> {
            callMode = 2;
            checkPermissionsAndStart();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        panelView.getChildAt(1).setOnClickListener(v -> {
            callMode = 1;
            checkPermissionsAndStart();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void checkPermissionsAndStart() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // startCall runs here only when requestPermissions returns true; otherwise the outcome
        // arrives later in onRequestPermissionsResult under permissionRequestCode.
        if (PermissionUtils2.requestPermissions(activity, permissions, permissionRequestCode)) {
            startCall();
        }
    }

    private void startCall() {
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        // A session with a positive active time is an ongoing call, so a new one is refused with a
        // toast naming that call's media type.
        if (session != null && session.getActiveTime() > 0) {

            ToastHelper.showToast(session.getMediaType() == RongCallCommon.CallMediaType.AUDIO
                    ? activity.getString(R.string.rc_voip_call_audio_start_fail)
                    : activity.getString(R.string.rc_voip_call_video_start_fail));
            return;
        }

        // 检查网络状态
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Requires an active network that is both connected and available; otherwise only the
        // network error toast is shown.
        if (info != null && info.isConnected() && info.isAvailable()) {
            // 网络OK
            ((InputCallback) activity).setPanelHeight(callMode);
            return;
        }

        ToastHelper.showToast(activity.getString(R.string.rc_voip_call_network_error));
    }
}
