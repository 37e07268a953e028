/*
 * Binds the activity_msg_voice_chat layout to typed fields: a status bar include, an avatar, a
 * scale icon, connecting and name texts, a button container and a time text. Its inflate adds the
 * layout's views straight into a required parent and binds that parent, so getRoot returns the
 * parent as a plain View. bind checks the seven ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.databinding.BaseIncludeStatusBarBinding;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.msg.R;

public final class ActivityMsgVoiceChatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseIncludeStatusBarBinding baseStatusBar;

  @NonNull
  public final RadiusImageView chatIvAvatar;

  @NonNull
  public final ImageView chatIvScale;

  @NonNull
  public final TextView chatTvConnecting;

  @NonNull
  public final TextView chatTvName;

  @NonNull
  public final FrameLayout msgChatBtnLayout;

  @NonNull
  public final TextView msgTvTime;

  private ActivityMsgVoiceChatBinding(@NonNull View rootView,
      @NonNull BaseIncludeStatusBarBinding baseStatusBar,
      @NonNull RadiusImageView chatIvAvatar, @NonNull ImageView chatIvScale,
      @NonNull TextView chatTvConnecting, @NonNull TextView chatTvName,
      @NonNull FrameLayout msgChatBtnLayout, @NonNull TextView msgTvTime) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.chatIvAvatar = chatIvAvatar;
    this.chatIvScale = chatIvScale;
    this.chatTvConnecting = chatTvConnecting;
    this.chatTvName = chatTvName;
    this.msgChatBtnLayout = msgChatBtnLayout;
    this.msgTvTime = msgTvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because it becomes the binding's root. A null parent fails at once with
    // the message "parent" instead of later, inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind finds the views by
    // searching parent.
    inflater.inflate(R.layout.activity_msg_voice_chat, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityMsgVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so the exception below
    // names the first absent view. For example, it names chat_tv_name when the four views checked
    // before it all exist.
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }
      // The status bar include is bound through its own binding, which checks that layout's
      // children as well.
      BaseIncludeStatusBarBinding binding_baseStatusBar = BaseIncludeStatusBarBinding.bind(baseStatusBar);

      id = R.id.chat_iv_avatar;
      RadiusImageView chatIvAvatar = rootView.findViewById(id);
      if (chatIvAvatar == null) {
        break missingId;
      }

      id = R.id.chat_iv_scale;
      ImageView chatIvScale = rootView.findViewById(id);
      if (chatIvScale == null) {
        break missingId;
      }

      id = R.id.chat_tv_connecting;
      TextView chatTvConnecting = rootView.findViewById(id);
      if (chatTvConnecting == null) {
        break missingId;
      }

      id = R.id.chat_tv_name;
      TextView chatTvName = rootView.findViewById(id);
      if (chatTvName == null) {
        break missingId;
      }

      id = R.id.msg_chat_btn_layout;
      FrameLayout msgChatBtnLayout = rootView.findViewById(id);
      if (msgChatBtnLayout == null) {
        break missingId;
      }

      id = R.id.msg_tv_time;
      TextView msgTvTime = rootView.findViewById(id);
      if (msgTvTime == null) {
        break missingId;
      }

      // rootView is kept uncast because here it is the caller's parent rather than a known layout
      // type.
      return new ActivityMsgVoiceChatBinding(rootView, binding_baseStatusBar, chatIvAvatar,
          chatIvScale, chatTvConnecting, chatTvName, msgChatBtnLayout, msgTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
