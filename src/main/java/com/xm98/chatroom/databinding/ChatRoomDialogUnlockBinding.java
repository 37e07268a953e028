/*
 * Gives typed access to the chat_room_dialog_unlock layout under a RadiusConstraintLayout root.
 * inflate creates the tree, and bind finds a RadiusEditText, a RadiusTextView and three TextViews
 * in that order and hands them to the private constructor. The result exposes the input field and
 * labels as final fields. Any absent ID makes bind throw instead of returning.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomDialogUnlockBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * The only editable view in this holder; nothing here reads or checks its text.
   */
  @NonNull
  public final RadiusEditText chatRoomEtUnlockPwd;

  @NonNull
  public final RadiusTextView chatRoomTvUnlockConfirm;

  @NonNull
  public final TextView chatRoomTvUnlockName;

  @NonNull
  public final TextView chatRoomTvUnlockNameTitle;

  @NonNull
  public final TextView chatRoomTvUnlockPwdTitle;

  /**
   * Private, so a holder exists only after bind has found all five views.
   */
  private ChatRoomDialogUnlockBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusEditText chatRoomEtUnlockPwd,
      @NonNull RadiusTextView chatRoomTvUnlockConfirm, @NonNull TextView chatRoomTvUnlockName,
      @NonNull TextView chatRoomTvUnlockNameTitle,
      @NonNull TextView chatRoomTvUnlockPwdTitle) {
    this.rootView = rootView;
    this.chatRoomEtUnlockPwd = chatRoomEtUnlockPwd;
    this.chatRoomTvUnlockConfirm = chatRoomTvUnlockConfirm;
    this.chatRoomTvUnlockName = chatRoomTvUnlockName;
    this.chatRoomTvUnlockNameTitle = chatRoomTvUnlockNameTitle;
    this.chatRoomTvUnlockPwdTitle = chatRoomTvUnlockPwdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; attach getRoot yourself when ready.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_room_dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogUnlockBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before searching, so a break carries the failing ID out. For
    // example, if only chat_room_tv_unlock_pwd_title is absent, four lookups succeed and the
    // message names that last ID.
    missingId: {
      id = R.id.chat_room_et_unlock_pwd;
      RadiusEditText chatRoomEtUnlockPwd = rootView.findViewById(id);
      if (chatRoomEtUnlockPwd == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_unlock_confirm;
      RadiusTextView chatRoomTvUnlockConfirm = rootView.findViewById(id);
      if (chatRoomTvUnlockConfirm == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_unlock_name;
      TextView chatRoomTvUnlockName = rootView.findViewById(id);
      if (chatRoomTvUnlockName == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_unlock_name_title;
      TextView chatRoomTvUnlockNameTitle = rootView.findViewById(id);
      if (chatRoomTvUnlockNameTitle == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_unlock_pwd_title;
      TextView chatRoomTvUnlockPwdTitle = rootView.findViewById(id);
      if (chatRoomTvUnlockPwdTitle == null) {
        break missingId;
      }

      // The root cast needs a RadiusConstraintLayout; any other root class throws
      // ClassCastException.
      return new ChatRoomDialogUnlockBinding((RadiusConstraintLayout) rootView,
          chatRoomEtUnlockPwd, chatRoomTvUnlockConfirm, chatRoomTvUnlockName,
          chatRoomTvUnlockNameTitle, chatRoomTvUnlockPwdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
