/*
 * Binds the chat_dialog_room_mode_select layout, a RadiusFrameLayout root holding a RadioGroup and
 * two RadioButtons. Both inflate overloads end in bind, which resolves the group and then each
 * button, building the holder only when all three exist. Because lookups search the root's whole
 * subtree, the buttons are found whether or not they sit directly inside the group. No check
 * listener or default selection is set here.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusFrameLayout;

public final class ChatDialogRoomModeSelectBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  @NonNull
  public final RadioGroup chatModeRadioGroup;

  @NonNull
  public final RadioButton chatModeRbGangUp;

  @NonNull
  public final RadioButton chatModeRbRadio;

  private ChatDialogRoomModeSelectBinding(@NonNull RadiusFrameLayout rootView,
      @NonNull RadioGroup chatModeRadioGroup, @NonNull RadioButton chatModeRbGangUp,
      @NonNull RadioButton chatModeRbRadio) {
    this.rootView = rootView;
    this.chatModeRadioGroup = chatModeRadioGroup;
    this.chatModeRbGangUp = chatModeRbGangUp;
    this.chatModeRbRadio = chatModeRbRadio;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogRoomModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogRoomModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams; attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.chat_dialog_room_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogRoomModeSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chat_mode_radioGroup;
      RadioGroup chatModeRadioGroup = rootView.findViewById(id);
      if (chatModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.chat_mode_rb_gangUp;
      RadioButton chatModeRbGangUp = rootView.findViewById(id);
      if (chatModeRbGangUp == null) {
        break missingId;
      }

      id = R.id.chat_mode_rb_radio;
      RadioButton chatModeRbRadio = rootView.findViewById(id);
      if (chatModeRbRadio == null) {
        break missingId;
      }

      // The root must be a RadiusFrameLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ChatDialogRoomModeSelectBinding((RadiusFrameLayout) rootView, chatModeRadioGroup,
          chatModeRbGangUp, chatModeRbRadio);
    }
    // For example, if the group and chat_mode_rb_gangUp exist but chat_mode_rb_radio does not, id
    // holds the latter, and only that id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
