/*
 * Gives typed access to the chat_room_dialog_select_label layout. inflate builds its view tree,
 * and bind takes from it an ImageView, a RecyclerView and two TextViews under a ConstraintLayout
 * root. Callers get the views as final fields and reach the whole tree through getRoot. A layout
 * missing any of the four IDs makes bind throw.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomDialogSelectLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomIvSelectLabelBack;

  @NonNull
  public final RecyclerView chatRoomRvSelectLabelRecycler;

  @NonNull
  public final TextView chatRoomTvSelectLabelOk;

  @NonNull
  public final TextView textView3;

  /**
   * Reachable only through bind, so all four fields are non-null for the life of the object.
   */
  private ChatRoomDialogSelectLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomIvSelectLabelBack,
      @NonNull RecyclerView chatRoomRvSelectLabelRecycler,
      @NonNull TextView chatRoomTvSelectLabelOk, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.chatRoomIvSelectLabelBack = chatRoomIvSelectLabelBack;
    this.chatRoomRvSelectLabelRecycler = chatRoomRvSelectLabelRecycler;
    this.chatRoomTvSelectLabelOk = chatRoomTvSelectLabelOk;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater does not attach. With attachToParent true the
    // view is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_room_dialog_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogSelectLabelBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the view that was not found. For example, with textView3 absent the
    // first three lookups pass and the message names textView3's resource.
    missingId: {
      id = R.id.chat_room_iv_select_label_back;
      ImageView chatRoomIvSelectLabelBack = rootView.findViewById(id);
      if (chatRoomIvSelectLabelBack == null) {
        break missingId;
      }

      id = R.id.chat_room_rv_select_label_recycler;
      RecyclerView chatRoomRvSelectLabelRecycler = rootView.findViewById(id);
      if (chatRoomRvSelectLabelRecycler == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_select_label_ok;
      TextView chatRoomTvSelectLabelOk = rootView.findViewById(id);
      if (chatRoomTvSelectLabelOk == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ChatRoomDialogSelectLabelBinding((ConstraintLayout) rootView,
          chatRoomIvSelectLabelBack, chatRoomRvSelectLabelRecycler, chatRoomTvSelectLabelOk,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
