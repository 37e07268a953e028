/*
 * Binds the chat_room_activity_report layout to typed fields: a LinearLayout root, four
 * DividerTextView children and one RadiusTextView child. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id and only then calls the private
 * constructor, so a binding exists only when all five children were found. getRoot hands back the
 * same root view that bind received.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomActivityReportBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root that is not a LinearLayout throws
   * ClassCastException, but only after all five child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerTextView chatRoomTvReportReason1;

  @NonNull
  public final DividerTextView chatRoomTvReportReason2;

  @NonNull
  public final DividerTextView chatRoomTvReportReason3;

  @NonNull
  public final DividerTextView chatRoomTvReportReason4;

  @NonNull
  public final RadiusTextView chatRoomTvReportSubmit;

  /**
   * Private: every argument arrives from bind, which has already rejected nulls.
   */
  private ChatRoomActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull DividerTextView chatRoomTvReportReason1,
      @NonNull DividerTextView chatRoomTvReportReason2,
      @NonNull DividerTextView chatRoomTvReportReason3,
      @NonNull DividerTextView chatRoomTvReportReason4,
      @NonNull RadiusTextView chatRoomTvReportSubmit) {
    this.rootView = rootView;
    this.chatRoomTvReportReason1 = chatRoomTvReportReason1;
    this.chatRoomTvReportReason2 = chatRoomTvReportReason2;
    this.chatRoomTvReportReason3 = chatRoomTvReportReason3;
    this.chatRoomTvReportReason4 = chatRoomTvReportReason4;
    this.chatRoomTvReportSubmit = chatRoomTvReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the layout root, and parent is used only for layout
    // params; had the inflater attached it, the call would return parent and bind would search the
    // wrong root.
    View root = inflater.inflate(R.layout.chat_room_activity_report, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_room_tv_report_reason_1;
      DividerTextView chatRoomTvReportReason1 = rootView.findViewById(id);
      if (chatRoomTvReportReason1 == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_report_reason_2;
      DividerTextView chatRoomTvReportReason2 = rootView.findViewById(id);
      if (chatRoomTvReportReason2 == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_report_reason_3;
      DividerTextView chatRoomTvReportReason3 = rootView.findViewById(id);
      if (chatRoomTvReportReason3 == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_report_reason_4;
      DividerTextView chatRoomTvReportReason4 = rootView.findViewById(id);
      if (chatRoomTvReportReason4 == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_report_submit;
      RadiusTextView chatRoomTvReportSubmit = rootView.findViewById(id);
      if (chatRoomTvReportSubmit == null) {
        break missingId;
      }

      return new ChatRoomActivityReportBinding((LinearLayout) rootView, chatRoomTvReportReason1,
          chatRoomTvReportReason2, chatRoomTvReportReason3, chatRoomTvReportReason4,
          chatRoomTvReportSubmit);
    }
    // Reached only by a break, with id left at the first failed lookup; if reason_3 is missing,
    // reason_1 and reason_2 were found and the message names reason_3, never a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
