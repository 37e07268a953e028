/*
 * Holds the views of the chat_room_include_toolbar layout: an ImageView, a LuckyBagView, and the
 * ConstraintLayout root. The root is stored twice, as rootView and as chatRoomLlToolbar. inflate
 * creates the layout detached, adds it to a parent only on request, and hands it to bind. bind
 * finds the two children by id and fails with a NullPointerException that names the first one
 * absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.LuckyBagView;

public final class ChatRoomIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baseToolbarRight;

  /**
   * This field and rootView refer to the same object, so changes made through either one affect
   * the whole toolbar.
   */
  @NonNull
  public final ConstraintLayout chatRoomLlToolbar;

  @NonNull
  public final LuckyBagView chatRoomLuckBag;

  private ChatRoomIncludeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseToolbarRight, @NonNull ConstraintLayout chatRoomLlToolbar,
      @NonNull LuckyBagView chatRoomLuckBag) {
    this.rootView = rootView;
    this.baseToolbarRight = baseToolbarRight;
    this.chatRoomLlToolbar = chatRoomLlToolbar;
    this.chatRoomLuckBag = chatRoomLuckBag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the toolbar itself, which bind needs in
    // order to cast it.
    View root = inflater.inflate(R.layout.chat_room_include_toolbar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomIncludeToolbarBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = rootView.findViewById(id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it needs no lookup or null check, and id keeps the
      // previous value; a later failure still reports its own id, because id is reassigned before
      // each lookup.
      ConstraintLayout chatRoomLlToolbar = (ConstraintLayout) rootView;

      // Example: if base_toolbar_right exists but this view does not, id was just set here, so the
      // message names chat_room_luckBag.
      id = R.id.chat_room_luckBag;
      LuckyBagView chatRoomLuckBag = rootView.findViewById(id);
      if (chatRoomLuckBag == null) {
        break missingId;
      }

      return new ChatRoomIncludeToolbarBinding((ConstraintLayout) rootView, baseToolbarRight,
          chatRoomLlToolbar, chatRoomLuckBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
