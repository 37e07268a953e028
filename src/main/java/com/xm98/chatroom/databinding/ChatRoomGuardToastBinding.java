/*
 * Gives typed access to the views of the chat_room_guard_toast layout: a ConstraintLayout root
 * with two ImageViews, a RadiusTextView and a TextView. Both inflate overloads create the layout
 * and pass its top view to bind. bind looks up the four children by id in a fixed order and stores
 * them, with the root, in final fields. bind can also be called on a view inflated elsewhere; the
 * first child it cannot find stops binding with a NullPointerException that names that id.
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

public final class ChatRoomGuardToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RadiusTextView textView;

  @NonNull
  public final TextView textView4;

  private ChatRoomGuardToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView6, @NonNull RadiusTextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView6 = imageView6;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGuardToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its root-level layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGuardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own top view rather than
    // parent; when attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.chat_room_guard_toast, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGuardToastBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error can name the missing one.
    int id;
    // Each failed lookup breaks to the one error path after this block; a full pass returns from
    // inside and never reaches it.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView;
      RadiusTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new ChatRoomGuardToastBinding((ConstraintLayout) rootView, imageView2, imageView6,
          textView, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
