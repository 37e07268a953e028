/*
 * Holds typed references to the views of the chat_guard_task_item layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only if every
 * one is found; otherwise it throws with the name of the first missing id. The constructor is
 * private, so bind is the only way to get an instance, and each field is set once there.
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

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatGuardTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatIvGuardTaskDesc;

  @NonNull
  public final RadiusTextView chatIvGuardTaskGo;

  @NonNull
  public final TextView chatIvGuardTaskGoal;

  @NonNull
  public final ImageView chatIvGuardTaskIco;

  @NonNull
  public final TextView chatIvGuardTaskTitle;

  /**
   * Bound to R.id.lin and typed only as View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View lin;

  private ChatGuardTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatIvGuardTaskDesc, @NonNull RadiusTextView chatIvGuardTaskGo,
      @NonNull TextView chatIvGuardTaskGoal, @NonNull ImageView chatIvGuardTaskIco,
      @NonNull TextView chatIvGuardTaskTitle, @NonNull View lin) {
    this.rootView = rootView;
    this.chatIvGuardTaskDesc = chatIvGuardTaskDesc;
    this.chatIvGuardTaskGo = chatIvGuardTaskGo;
    this.chatIvGuardTaskGoal = chatIvGuardTaskGoal;
    this.chatIvGuardTaskIco = chatIvGuardTaskIco;
    this.chatIvGuardTaskTitle = chatIvGuardTaskTitle;
    this.lin = lin;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater does not turn the root's layout_ attributes into layout
    // params until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below keeps the return value the inflated root
    // itself, while a non-null parent still supplies its layout params. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_guard_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_iv_guard_task_desc;
      TextView chatIvGuardTaskDesc = rootView.findViewById(id);
      if (chatIvGuardTaskDesc == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_task_go;
      RadiusTextView chatIvGuardTaskGo = rootView.findViewById(id);
      if (chatIvGuardTaskGo == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_task_goal;
      TextView chatIvGuardTaskGoal = rootView.findViewById(id);
      if (chatIvGuardTaskGoal == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_task_ico;
      ImageView chatIvGuardTaskIco = rootView.findViewById(id);
      if (chatIvGuardTaskIco == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_task_title;
      TextView chatIvGuardTaskTitle = rootView.findViewById(id);
      if (chatIvGuardTaskTitle == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ChatGuardTaskItemBinding((ConstraintLayout) rootView, chatIvGuardTaskDesc,
          chatIvGuardTaskGo, chatIvGuardTaskGoal, chatIvGuardTaskIco, chatIvGuardTaskTitle, lin);
    }
    // Example: if the desc view is found but the go view is absent, id still holds
    // R.id.chat_iv_guard_task_go, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
