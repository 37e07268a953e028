/*
 * Wraps the chat_room_dialog_praise_from_master layout. inflate creates the tree under a
 * ConstraintLayout root and hands it to bind, which finds five child views in a fixed order and
 * passes them to the private constructor. The object exposes them as final non-null fields for
 * callers to use directly. If any ID is absent, bind throws instead of returning a partial object.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomDialogPraiseFromMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonTvCommonDialogContent;

  @NonNull
  public final TextView commonTvCommonDialogRight;

  @NonNull
  public final TextView commonTvCommonDialogSubContent;

  @NonNull
  public final TextView commonTvDialogTitle;

  /**
   * Declared as a plain View rather than a TextView, and bind looks it up with that type, so only
   * View methods are available on it.
   */
  @NonNull
  public final View commonVCommonDialogLineHorizontal;

  /**
   * Only bind calls this, so each field is non-null whenever an instance exists.
   */
  private ChatRoomDialogPraiseFromMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonTvCommonDialogContent, @NonNull TextView commonTvCommonDialogRight,
      @NonNull TextView commonTvCommonDialogSubContent, @NonNull TextView commonTvDialogTitle,
      @NonNull View commonVCommonDialogLineHorizontal) {
    this.rootView = rootView;
    this.commonTvCommonDialogContent = commonTvCommonDialogContent;
    this.commonTvCommonDialogRight = commonTvCommonDialogRight;
    this.commonTvCommonDialogSubContent = commonTvCommonDialogSubContent;
    this.commonTvDialogTitle = commonTvDialogTitle;
    this.commonVCommonDialogLineHorizontal = commonVCommonDialogLineHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogPraiseFromMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogPraiseFromMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the parent only supplies layout
    // parameters. Attaching is done below by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.chat_room_dialog_praise_from_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogPraiseFromMasterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is rewritten before each lookup, so on a break it holds the ID that failed. For example,
    // if the content and right views exist but the sub-content one does not, the exception names
    // the sub-content ID and the later views are never searched.
    missingId: {
      id = R.id.common_tv_common_dialog_content;
      TextView commonTvCommonDialogContent = rootView.findViewById(id);
      if (commonTvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.common_tv_common_dialog_right;
      TextView commonTvCommonDialogRight = rootView.findViewById(id);
      if (commonTvCommonDialogRight == null) {
        break missingId;
      }

      id = R.id.common_tv_common_dialog_sub_content;
      TextView commonTvCommonDialogSubContent = rootView.findViewById(id);
      if (commonTvCommonDialogSubContent == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_title;
      TextView commonTvDialogTitle = rootView.findViewById(id);
      if (commonTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.common_v_common_dialog_line_horizontal;
      View commonVCommonDialogLineHorizontal = rootView.findViewById(id);
      if (commonVCommonDialogLineHorizontal == null) {
        break missingId;
      }

      return new ChatRoomDialogPraiseFromMasterBinding((ConstraintLayout) rootView,
          commonTvCommonDialogContent, commonTvCommonDialogRight, commonTvCommonDialogSubContent,
          commonTvDialogTitle, commonVCommonDialogLineHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
