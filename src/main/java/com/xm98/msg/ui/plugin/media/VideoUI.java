/*
 * Lays out the video call screen: a large camera container, a small preview container, the
 * caller's avatar and name, and hangup, answer, minimize, switch-to-audio and switch-camera
 * buttons. Button taps are forwarded to a CallActionListener and logged for analytics. The caller
 * moves the screen from inviting to connected with showInvitingState and then showCallConnected,
 * which rearrange buttons through ConstraintLayout Placeholders under an animated transition.
 * Remote and local SurfaceViews are placed by attachSurface, which keeps one surface per
 * container, and a tap on the preview swaps the two surfaces. All three constructors run the same
 * setup.
 */
package com.xm98.msg.ui.plugin.media;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.transition.TransitionManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.common.bean.IMUser;
import com.xm98.core.util.ImageLoader;
import com.xm98.msg.R;
import com.xm98.msg.call.CallActionListener;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class VideoUI extends ConstraintLayout {
    /**
     * Large container for the main video; attachSurface keeps it to at most one child.
     */
    ViewGroup cameraContainer;
    /**
     * Small overlay container; the surface placed here gets a raised z-order so it draws over the
     * camera container.
     */
    ViewGroup previewContainer;
    ImageView scaleButton;
    ImageView avatarView;
    TextView nameText;
    TextView tipText;
    TextView changeTypeText;
    private SurfaceView remoteSurfaceView;
    /**
     * Receives every button tap; it must be set through setOnMediaButtonClickListener before any
     * button is tapped, because the handlers call it without a null check.
     */
    private CallActionListener buttonListener;
    private SurfaceView localSurfaceView;
    TextView switchCameraText;

    public VideoUI(Context context) {
        super(context);

        // Inflating with this as root attaches the layout to this view, so every id below is found
        // among the inflated children.
        View layout = View.inflate(getContext(), R.layout.msg_activity_video_chat, this);

        cameraContainer = layout.findViewById(R.id.msg_layout_video_camera);
        previewContainer = layout.findViewById(R.id.msg_layout_video_preview);
        scaleButton = layout.findViewById(R.id.msg_iv_video_scale);
        scaleButton.setOnClickListener(this::onMinimizeClick);
        avatarView = layout.findViewById(R.id.msg_iv_video_avatar);
        nameText = layout.findViewById(R.id.msg_tv_video_name);
        tipText = layout.findViewById(R.id.msg_tv_video_tip);
        changeTypeText = layout.findViewById(R.id.msg_tv_video_change_type);
        changeTypeText.setOnClickListener(this::onSwitchToAudioClick);
        switchCameraText = layout.findViewById(R.id.msg_tv_video_switch_camera);
        switchCameraText.setOnClickListener(this::onSwitchCameraClick);
        layout.findViewById(R.id.msg_tv_video_hangup).setOnClickListener(this::onHangupClick);
        layout.findViewById(R.id.msg_tv_video_answer).setOnClickListener(this::onAnswerClick);

        setBackgroundColor(Color.BLACK);

        // Tapping the small preview swaps the two surfaces between the containers
        previewContainer.setOnClickListener(v -> {
            // Both containers must already hold a surface at index 0. Moving preview into
            // cameraContainer clears previewContainer as its old parent, then clears
            // cameraContainer, which detaches foreground. Foreground then has no parent and is
            // added to the now empty previewContainer.
            SurfaceView preview = (SurfaceView) previewContainer.getChildAt(0);
            SurfaceView foreground = (SurfaceView) cameraContainer.getChildAt(0);
            // Lowering the z-order of the surface going large and raising the one going small
            // keeps the small surface drawn on top, since each SurfaceView draws in its own layer
            // behind or above the window.
            preview.setZOrderOnTop(false);
            preview.setZOrderMediaOverlay(false);
            attachSurface(cameraContainer, preview);
            foreground.setZOrderOnTop(true);
            foreground.setZOrderMediaOverlay(true);
            attachSurface(previewContainer, foreground);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Same setup as the single-argument constructor; any change must be made in all three
     * constructors.
     */
    public VideoUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        View layout = View.inflate(getContext(), R.layout.msg_activity_video_chat, this);

        cameraContainer = layout.findViewById(R.id.msg_layout_video_camera);
        previewContainer = layout.findViewById(R.id.msg_layout_video_preview);
        scaleButton = layout.findViewById(R.id.msg_iv_video_scale);
        scaleButton.setOnClickListener(this::onMinimizeClick);
        avatarView = layout.findViewById(R.id.msg_iv_video_avatar);
        nameText = layout.findViewById(R.id.msg_tv_video_name);
        tipText = layout.findViewById(R.id.msg_tv_video_tip);

        changeTypeText = layout.findViewById(R.id.msg_tv_video_change_type);
        changeTypeText.setOnClickListener(this::onSwitchToAudioClick);

        switchCameraText = layout.findViewById(R.id.msg_tv_video_switch_camera);
        switchCameraText.setOnClickListener(this::onSwitchCameraClick);

        layout.findViewById(R.id.msg_tv_video_hangup).setOnClickListener(this::onHangupClick);
        layout.findViewById(R.id.msg_tv_video_answer).setOnClickListener(this::onAnswerClick);

        setBackgroundColor(Color.BLACK);

        previewContainer.setOnClickListener(v -> {
            SurfaceView preview = (SurfaceView) previewContainer.getChildAt(0);
            SurfaceView foreground = (SurfaceView) cameraContainer.getChildAt(0);
            preview.setZOrderOnTop(false);
            preview.setZOrderMediaOverlay(false);
            attachSurface(cameraContainer, preview);
            foreground.setZOrderOnTop(true);
            foreground.setZOrderMediaOverlay(true);
            attachSurface(previewContainer, foreground);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Same setup again for the style-attribute constructor.
     */
    public VideoUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View layout = View.inflate(getContext(), R.layout.msg_activity_video_chat, this);

        cameraContainer = layout.findViewById(R.id.msg_layout_video_camera);
        previewContainer = layout.findViewById(R.id.msg_layout_video_preview);
        scaleButton = layout.findViewById(R.id.msg_iv_video_scale);
        scaleButton.setOnClickListener(this::onMinimizeClick);
        avatarView = layout.findViewById(R.id.msg_iv_video_avatar);
        nameText = layout.findViewById(R.id.msg_tv_video_name);
        tipText = layout.findViewById(R.id.msg_tv_video_tip);

        changeTypeText = layout.findViewById(R.id.msg_tv_video_change_type);
        changeTypeText.setOnClickListener(this::onSwitchToAudioClick);

        switchCameraText = layout.findViewById(R.id.msg_tv_video_switch_camera);
        switchCameraText.setOnClickListener(this::onSwitchCameraClick);

        layout.findViewById(R.id.msg_tv_video_hangup).setOnClickListener(this::onHangupClick);
        layout.findViewById(R.id.msg_tv_video_answer).setOnClickListener(this::onAnswerClick);

        setBackgroundColor(Color.BLACK);

        previewContainer.setOnClickListener(v -> {
            SurfaceView preview = (SurfaceView) previewContainer.getChildAt(0);
            SurfaceView foreground = (SurfaceView) cameraContainer.getChildAt(0);
            preview.setZOrderOnTop(false);
            preview.setZOrderMediaOverlay(false);
            attachSurface(cameraContainer, preview);
            foreground.setZOrderOnTop(true);
            foreground.setZOrderMediaOverlay(true);
            attachSurface(previewContainer, foreground);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Makes the surface the container's only child. It returns early if the surface is already
     * there. Otherwise it empties the old parent entirely rather than removing just this surface,
     * which is correct only because each container holds a single child.
     */
    private void attachSurface(ViewGroup container, SurfaceView surface) {
        ViewParent oldParent = surface.getParent();
        if (oldParent != null) {
            if (container == oldParent) {
                return;
            }
            ((ViewGroup) oldParent).removeAllViews();
        }
        container.removeAllViews();
        container.addView(surface);
    }

    public void setRemoteSurface(String userId, RongCallCommon.CallMediaType type, SurfaceView view) {
        // Attaching the view and recording remoteSurfaceView happen 100 ms later on the UI thread,
        // so getRemoteSurfaceView returns the previous surface until then. The userId tag stays
        // with the surface when it is swapped between containers.
        cameraContainer.postDelayed(() -> {
            view.setTag(userId);
            attachSurface(cameraContainer, view);
            remoteSurfaceView = view;
        }, 100);

    }

    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
    }

    public void reset() {
    }

    public void onCameraStateChanged(boolean enable, boolean isFrontCamera) {
    }

    public void showInvitingState() {
        tipText.setText(R.string.rc_voip_video_call_inviting);
        // Animates the Placeholder changes below, with the minimize button's parent as the
        // transition root.
        TransitionManager.beginDelayedTransition((ViewGroup) scaleButton.getParent());
        // Puts hangup and answer into the two receive slots used while the call is ringing.
        Placeholder holder = findViewById(R.id.holder_receive_hangup);
        holder.setContentId(R.id.msg_tv_video_hangup);
        holder = findViewById(R.id.holder_receive_answer);
        holder.setContentId(R.id.msg_tv_video_answer);
    }

    /**
     * Null until the first delayed attach from setRemoteSurface has run.
     */
    public SurfaceView getRemoteSurfaceView() {
        return remoteSurfaceView;
    }

    public void setOnMediaButtonClickListener(CallActionListener listener) {
        this.buttonListener = listener;
    }

    public void setUserEntity(IMUser entity) {
        ImageLoader.loadImage2(avatarView, entity.getPhoto());
        nameText.setText(entity.getNickName());
    }

    /**
     * Puts the surface in the large container, replacing whatever it held, without the delay used
     * for remote surfaces.
     */
    public void setCameraSurface(SurfaceView surfaceView) {
        attachSurface(cameraContainer, surfaceView);
    }

    public void showCallConnected(RongCallSession session, SurfaceView localSurfaceView) {
        TransitionManager.beginDelayedTransition((ViewGroup) scaleButton.getParent());
        // Empties the answer slot and hides both the slot and the answer button. Hangup then moves
        // from its receive slot to the center, the user info group is hidden and the minimize
        // button is shown.
        Placeholder holder = findViewById(R.id.holder_receive_answer);
        holder.setContentId(0);
        holder.setEmptyVisibility(GONE);
        findViewById(R.id.msg_tv_video_answer).setVisibility(GONE);

        holder = findViewById(R.id.holder_receive_hangup);
        holder.setContentId(0);
        holder = findViewById(R.id.holder_center);
        holder.setContentId(R.id.msg_tv_video_hangup);

        findViewById(R.id.user_group).setVisibility(GONE);
        scaleButton.setVisibility(VISIBLE);

        // The side slots take switch-to-audio and switch-camera, which showInvitingState never
        // places.
        holder = findViewById(R.id.holder_start);
        holder.setContentId(R.id.msg_tv_video_change_type);

        holder = findViewById(R.id.holder_end);
        holder.setContentId(R.id.msg_tv_video_switch_camera);

        this.localSurfaceView = localSurfaceView;

        // The local surface is tagged with the session's own user id, raised above the camera
        // container and shown small; when it is null the preview container keeps its current
        // content.
        if (this.localSurfaceView != null) {
            this.localSurfaceView.setTag(session.getSelfUserId());
            this.localSurfaceView.setZOrderMediaOverlay(true);
            this.localSurfaceView.setZOrderOnTop(true);
            this.attachSurface(this.previewContainer, this.localSurfaceView);
        }
    }

    @SensorsDataInstrumented
    public void onHangupClick(View view) {
        // Each handler forwards to buttonListener first and then logs the click; the answer button
        // maps to onReceiveBtnClick.
        buttonListener.onHangupBtnClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onMinimizeClick(View view) {
        // Minimize is handled by the listener; this view does not change its own layout here.
        buttonListener.onMinimizeClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onAnswerClick(View view) {
        buttonListener.onReceiveBtnClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onSwitchCameraClick(View view) {
        // Switching the camera is left to the listener; the surfaces in both containers stay where
        // they are.
        buttonListener.onSwitchCameraClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onSwitchToAudioClick(View view) {
        // The switch-to-audio tap only notifies the listener; this view changes no visibility or
        // slot for it.
        buttonListener.onSwitchToAudioClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
