/*
 * Gives typed, non-null references to the views of the chat_recycler_item_host_permission layout.
 * Both inflate overloads create the view tree and hand its root to bind. bind looks up five child
 * views in a fixed order and builds the instance only if every one is found; otherwise it throws,
 * naming the first missing ID. Instances come only from bind, so each field is set once.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRecyclerItemHostPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hostPermissionContent;

  /**
   * Typed as plain View, so bind needs no cast and accepts any view class with this ID.
   */
  @NonNull
  public final View hostPermissionDot;

  @NonNull
  public final RadiusTextView hostPermissionTvOpen;

  @NonNull
  public final Space spaceContent;

  @NonNull
  public final View view;

  private ChatRecyclerItemHostPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hostPermissionContent, @NonNull View hostPermissionDot,
      @NonNull RadiusTextView hostPermissionTvOpen, @NonNull Space spaceContent,
      @NonNull View view) {
    this.rootView = rootView;
    this.hostPermissionContent = hostPermissionContent;
    this.hostPermissionDot = hostPermissionDot;
    this.hostPermissionTvOpen = hostPermissionTvOpen;
    this.spaceContent = spaceContent;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecyclerItemHostPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecyclerItemHostPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value, while the parent, if
    // any, still supplies layout params; the root is then added by hand below.
    View root = inflater.inflate(R.layout.chat_recycler_item_host_permission, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecyclerItemHostPermissionBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.host_permission_content;
      TextView hostPermissionContent = (TextView) rootView.findViewById(id);
      if (hostPermissionContent == null) {
        break missingId;
      }

      id = R.id.host_permission_dot;
      View hostPermissionDot = rootView.findViewById(id);
      if (hostPermissionDot == null) {
        break missingId;
      }

      id = R.id.host_permission_tv_open;
      RadiusTextView hostPermissionTvOpen = (RadiusTextView) rootView.findViewById(id);
      if (hostPermissionTvOpen == null) {
        break missingId;
      }

      id = R.id.space_content;
      Space spaceContent = (Space) rootView.findViewById(id);
      if (spaceContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ChatRecyclerItemHostPermissionBinding((ConstraintLayout) rootView,
          hostPermissionContent, hostPermissionDot, hostPermissionTvOpen, spaceContent, view);
    }
    // Example: if host_permission_dot is absent, the second check breaks with id set to that ID,
    // and the message ends with its full resource name, in the package:id/host_permission_dot
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
