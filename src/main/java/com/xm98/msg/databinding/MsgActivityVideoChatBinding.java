/*
 * Binds the views of the msg_activity_video_chat layout into a parent the caller supplies and
 * exposes thirteen typed fields: two Placeholders, a RadiusImageView, an ImageView, two
 * FrameLayouts, six TextViews and a constraint Group. inflate adds the layout's views straight
 * into parent and binds parent itself, so the binding's root is the caller's ViewGroup. bind
 * checks the IDs in declaration order and throws on the first one missing, so a returned binding
 * has every field non-null.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.msg.R;

public final class MsgActivityVideoChatBinding implements ViewBinding {
  /**
   * Typed View because bind accepts any view as root; inflate makes it the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Placeholder holderReceiveAnswer;

  @NonNull
  public final Placeholder holderReceiveHangup;

  @NonNull
  public final RadiusImageView msgIvVideoAvatar;

  @NonNull
  public final ImageView msgIvVideoScale;

  @NonNull
  public final FrameLayout msgLayoutVideoCamera;

  @NonNull
  public final FrameLayout msgLayoutVideoPreview;

  @NonNull
  public final TextView msgTvVideoAnswer;

  @NonNull
  public final TextView msgTvVideoChangeType;

  @NonNull
  public final TextView msgTvVideoHangup;

  @NonNull
  public final TextView msgTvVideoName;

  @NonNull
  public final TextView msgTvVideoSwitchCamera;

  @NonNull
  public final TextView msgTvVideoTip;

  @NonNull
  public final Group userGroup;

  /**
   * Private; only bind constructs it, after all thirteen lookups succeed.
   */
  private MsgActivityVideoChatBinding(@NonNull View rootView,
      @NonNull Placeholder holderReceiveAnswer, @NonNull Placeholder holderReceiveHangup,
      @NonNull RadiusImageView msgIvVideoAvatar, @NonNull ImageView msgIvVideoScale,
      @NonNull FrameLayout msgLayoutVideoCamera, @NonNull FrameLayout msgLayoutVideoPreview,
      @NonNull TextView msgTvVideoAnswer, @NonNull TextView msgTvVideoChangeType,
      @NonNull TextView msgTvVideoHangup, @NonNull TextView msgTvVideoName,
      @NonNull TextView msgTvVideoSwitchCamera, @NonNull TextView msgTvVideoTip,
      @NonNull Group userGroup) {
    this.rootView = rootView;
    this.holderReceiveAnswer = holderReceiveAnswer;
    this.holderReceiveHangup = holderReceiveHangup;
    this.msgIvVideoAvatar = msgIvVideoAvatar;
    this.msgIvVideoScale = msgIvVideoScale;
    this.msgLayoutVideoCamera = msgLayoutVideoCamera;
    this.msgLayoutVideoPreview = msgLayoutVideoPreview;
    this.msgTvVideoAnswer = msgTvVideoAnswer;
    this.msgTvVideoChangeType = msgTvVideoChangeType;
    this.msgTvVideoHangup = msgTvVideoHangup;
    this.msgTvVideoName = msgTvVideoName;
    this.msgTvVideoSwitchCamera = msgTvVideoSwitchCamera;
    this.msgTvVideoTip = msgTvVideoTip;
    this.userGroup = userGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-free overload, because parent is both where the views go and the root of
   * the result.
   */
  @NonNull
  public static MsgActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the @NonNull contract, which the annotation alone does not enforce. It
    // throws with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // addView call follows.
    inflater.inflate(R.layout.msg_activity_video_chat, parent);
    // Binds parent rather than the inflater's result, so lookups cover every view inside parent,
    // including any it already held.
    return bind(parent);
  }

  @NonNull
  public static MsgActivityVideoChatBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves it on the missing ID. For example, if
    // only the Group is absent, the twelve earlier views are found and id ends as R.id.user_group.
    // Nothing after the missing view is searched.
    missingId: {
      id = R.id.holder_receive_answer;
      Placeholder holderReceiveAnswer = rootView.findViewById(id);
      if (holderReceiveAnswer == null) {
        break missingId;
      }

      id = R.id.holder_receive_hangup;
      Placeholder holderReceiveHangup = rootView.findViewById(id);
      if (holderReceiveHangup == null) {
        break missingId;
      }

      id = R.id.msg_iv_video_avatar;
      RadiusImageView msgIvVideoAvatar = rootView.findViewById(id);
      if (msgIvVideoAvatar == null) {
        break missingId;
      }

      id = R.id.msg_iv_video_scale;
      ImageView msgIvVideoScale = rootView.findViewById(id);
      if (msgIvVideoScale == null) {
        break missingId;
      }

      id = R.id.msg_layout_video_camera;
      FrameLayout msgLayoutVideoCamera = rootView.findViewById(id);
      if (msgLayoutVideoCamera == null) {
        break missingId;
      }

      id = R.id.msg_layout_video_preview;
      FrameLayout msgLayoutVideoPreview = rootView.findViewById(id);
      if (msgLayoutVideoPreview == null) {
        break missingId;
      }

      id = R.id.msg_tv_video_answer;
      TextView msgTvVideoAnswer = rootView.findViewById(id);
      if (msgTvVideoAnswer == null) {
        break missingId;
      }

      id = R.id.msg_tv_video_change_type;
      TextView msgTvVideoChangeType = rootView.findViewById(id);
      if (msgTvVideoChangeType == null) {
        break missingId;
      }

      id = R.id.msg_tv_video_hangup;
      TextView msgTvVideoHangup = rootView.findViewById(id);
      if (msgTvVideoHangup == null) {
        break missingId;
      }

      id = R.id.msg_tv_video_name;
      TextView msgTvVideoName = rootView.findViewById(id);
      if (msgTvVideoName == null) {
        break missingId;
      }

      id = R.id.msg_tv_video_switch_camera;
      TextView msgTvVideoSwitchCamera = rootView.findViewById(id);
      if (msgTvVideoSwitchCamera == null) {
        break missingId;
      }

      id = R.id.msg_tv_video_tip;
      TextView msgTvVideoTip = rootView.findViewById(id);
      if (msgTvVideoTip == null) {
        break missingId;
      }

      id = R.id.user_group;
      Group userGroup = rootView.findViewById(id);
      if (userGroup == null) {
        break missingId;
      }

      // rootView is stored uncast, so no particular layout class is required at the root.
      return new MsgActivityVideoChatBinding(rootView, holderReceiveAnswer, holderReceiveHangup,
          msgIvVideoAvatar, msgIvVideoScale, msgLayoutVideoCamera, msgLayoutVideoPreview,
          msgTvVideoAnswer, msgTvVideoChangeType, msgTvVideoHangup, msgTvVideoName,
          msgTvVideoSwitchCamera, msgTvVideoTip, userGroup);
    }
    // Runs only after a break. getResourceName turns id into a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
