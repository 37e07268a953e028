/*
 * Binds the chat_activity_room_profile layout to a holder whose fields point at nine views inside
 * it, with the LinearLayout root kept apart for getRoot. Callers can use either inflate overload,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks each id
 * up under the root in a fixed order and builds the holder only once all nine are found, so a
 * caller never gets a half-filled instance. Instead, the first absent id ends the call with a
 * NullPointerException that names it.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatActivityRoomProfileBinding implements ViewBinding {
  /**
   * Set by casting the view handed to bind, so this is the outermost view of the layout rather
   * than one of the looked-up children; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoomLlProfileLayout;

  @NonNull
  public final RadiusEditText chatRoomRetProfileName;

  @NonNull
  public final RadiusEditText chatRoomRetProfilePassword;

  @NonNull
  public final TextView chatRoomRtvProfileHello;

  @NonNull
  public final TextView chatRoomRtvProfileNotice;

  @NonNull
  public final RadiusTextView chatRoomRtvProfileSave;

  @NonNull
  public final TextView chatRoomTvProfileLimit;

  @NonNull
  public final TextView chatRoomTvProfilePassword;

  @NonNull
  public final View chatRoomViewPwdDivider;

  private ChatActivityRoomProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomLlProfileLayout,
      @NonNull RadiusEditText chatRoomRetProfileName,
      @NonNull RadiusEditText chatRoomRetProfilePassword,
      @NonNull TextView chatRoomRtvProfileHello, @NonNull TextView chatRoomRtvProfileNotice,
      @NonNull RadiusTextView chatRoomRtvProfileSave, @NonNull TextView chatRoomTvProfileLimit,
      @NonNull TextView chatRoomTvProfilePassword, @NonNull View chatRoomViewPwdDivider) {
    this.rootView = rootView;
    this.chatRoomLlProfileLayout = chatRoomLlProfileLayout;
    this.chatRoomRetProfileName = chatRoomRetProfileName;
    this.chatRoomRetProfilePassword = chatRoomRetProfilePassword;
    this.chatRoomRtvProfileHello = chatRoomRtvProfileHello;
    this.chatRoomRtvProfileNotice = chatRoomRtvProfileNotice;
    this.chatRoomRtvProfileSave = chatRoomRtvProfileSave;
    this.chatRoomTvProfileLimit = chatRoomTvProfileLimit;
    this.chatRoomTvProfilePassword = chatRoomTvProfilePassword;
    this.chatRoomViewPwdDivider = chatRoomViewPwdDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityRoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent with attach false lets the inflater build LayoutParams of the parent's type for
   * the root, while still returning the layout's own root instead of parent. Attaching is then
   * done by hand, so attachToParent true with a null parent throws NullPointerException from
   * addView.
   */
  @NonNull
  public static ChatActivityRoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity_room_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nine ids, but that view must itself be a
   * LinearLayout, because the final step casts it and would throw ClassCastException otherwise.
   */
  @NonNull
  public static ChatActivityRoomProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chat_room_ll_profile_layout;
      LinearLayout chatRoomLlProfileLayout = rootView.findViewById(id);
      if (chatRoomLlProfileLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_ret_profile_name;
      RadiusEditText chatRoomRetProfileName = rootView.findViewById(id);
      if (chatRoomRetProfileName == null) {
        break missingId;
      }

      id = R.id.chat_room_ret_profile_password;
      RadiusEditText chatRoomRetProfilePassword = rootView.findViewById(id);
      if (chatRoomRetProfilePassword == null) {
        break missingId;
      }

      id = R.id.chat_room_rtv_profile_hello;
      TextView chatRoomRtvProfileHello = rootView.findViewById(id);
      if (chatRoomRtvProfileHello == null) {
        break missingId;
      }

      id = R.id.chat_room_rtv_profile_notice;
      TextView chatRoomRtvProfileNotice = rootView.findViewById(id);
      if (chatRoomRtvProfileNotice == null) {
        break missingId;
      }

      id = R.id.chat_room_rtv_profile_save;
      RadiusTextView chatRoomRtvProfileSave = rootView.findViewById(id);
      if (chatRoomRtvProfileSave == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_profile_limit;
      TextView chatRoomTvProfileLimit = rootView.findViewById(id);
      if (chatRoomTvProfileLimit == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_profile_password;
      TextView chatRoomTvProfilePassword = rootView.findViewById(id);
      if (chatRoomTvProfilePassword == null) {
        break missingId;
      }

      id = R.id.chat_room_view_pwd_divider;
      View chatRoomViewPwdDivider = rootView.findViewById(id);
      if (chatRoomViewPwdDivider == null) {
        break missingId;
      }

      return new ChatActivityRoomProfileBinding((LinearLayout) rootView, chatRoomLlProfileLayout,
          chatRoomRetProfileName, chatRoomRetProfilePassword, chatRoomRtvProfileHello,
          chatRoomRtvProfileNotice, chatRoomRtvProfileSave, chatRoomTvProfileLimit,
          chatRoomTvProfilePassword, chatRoomViewPwdDivider);
    }
    // id still holds the value set just before the break, which is the first lookup that failed.
    // For example, if the layout and name views exist but chat_room_ret_profile_password does not,
    // the message ends with that id's full resource name in package:type/entry form, even if later
    // ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
