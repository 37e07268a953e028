/*
 * Adds voice input as a panel plugin. It supplies one icon for both the normal and selected states
 * and creates a VoiceFragment for the panel. It reports itself available only once storage and
 * microphone permissions are held.
 */
package com.xm98.msg.ui.plugin.voice;

import android.Manifest;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.xm98.core.util.MessageUtils;
import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.InputCallback;
import com.xm98.msg.ui.plugin.InputPlugin;

public class VoicePlugin extends InputPlugin {
    @Override
    public int getIconRes() {
        return R.mipmap.msg_voice_normal;
    }

    @Override
    public int getSelectedIconRes() {
        return R.mipmap.msg_voice_normal;
    }

    @Override
    public Fragment createFragment() {
        return new VoiceFragment();
    }

    @Override
    public boolean isAvailable() {
        // With all three permissions already held, availability follows the host panel's
        // visibility. The activity field inherited from InputPlugin must implement InputCallback.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)) {
            return ((InputCallback) activity).isPanelShown();
        }
        // Otherwise a permission request is started and false is returned at once. A grant opens
        // nothing, so the user has to pick the plugin again.
        PermissionUtils.permission(PermissionConstants.MICROPHONE, PermissionConstants.STORAGE)
                .rationale((transActivity, shouldRequest) -> {
                    MessageUtils.sendMessageWithObject(3, R.string.permission_mic_storage);
                    // After showing the rationale message, the request is asked again.
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                        MessageUtils.sendMessageWithObject(3, R.string.permission_mic_storage);
                    }
                })
                .request();
        return false;
    }
}
