/*
 * Binds the chat_room_dialog_for_host_queue layout, a RadiusConstraintLayout with a header row, a
 * segment tab strip, a number TextView, a ViewPager and a Barrier. inflate builds the tree and
 * passes it to bind. bind resolves the children in a fixed order and builds the binding only if
 * every one is found. Otherwise it throws, naming the first ID it could not find. The fields are
 * final and set only by the private constructor.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.xm98.chatroom.R;
import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.widget.radius.RadiusConstraintLayout;

public final class ChatRoomDialogForHostQueueBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places other views against the outermost edge of the views it
   * references and draws nothing itself. It is still a required lookup, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout chatRoomLlQueueHead;

  @NonNull
  public final DividerTextView chatRoomQueueTvHead;

  @NonNull
  public final SegmentTabLayout chatRoomStlQueueTab;

  @NonNull
  public final TextView chatRoomTvQueueNum;

  @NonNull
  public final ViewPager chatRoomVpQueueContent;

  private ChatRoomDialogForHostQueueBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull LinearLayout chatRoomLlQueueHead,
      @NonNull DividerTextView chatRoomQueueTvHead,
      @NonNull SegmentTabLayout chatRoomStlQueueTab, @NonNull TextView chatRoomTvQueueNum,
      @NonNull ViewPager chatRoomVpQueueContent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chatRoomLlQueueHead = chatRoomLlQueueHead;
    this.chatRoomQueueTvHead = chatRoomQueueTvHead;
    this.chatRoomStlQueueTab = chatRoomStlQueueTab;
    this.chatRoomTvQueueNum = chatRoomTvQueueNum;
    this.chatRoomVpQueueContent = chatRoomVpQueueContent;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogForHostQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogForHostQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_room_dialog_for_host_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogForHostQueueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, starting with the barrier, so the error path reports
      // exactly the view that broke the chain.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_queue_head;
      LinearLayout chatRoomLlQueueHead = rootView.findViewById(id);
      if (chatRoomLlQueueHead == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_tv_head;
      DividerTextView chatRoomQueueTvHead = rootView.findViewById(id);
      if (chatRoomQueueTvHead == null) {
        break missingId;
      }

      id = R.id.chat_room_stl_queue_tab;
      SegmentTabLayout chatRoomStlQueueTab = rootView.findViewById(id);
      if (chatRoomStlQueueTab == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_queue_num;
      TextView chatRoomTvQueueNum = rootView.findViewById(id);
      if (chatRoomTvQueueNum == null) {
        break missingId;
      }

      id = R.id.chat_room_vp_queue_content;
      ViewPager chatRoomVpQueueContent = rootView.findViewById(id);
      if (chatRoomVpQueueContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RadiusConstraintLayout.
      return new ChatRoomDialogForHostQueueBinding((RadiusConstraintLayout) rootView, barrier,
          chatRoomLlQueueHead, chatRoomQueueTvHead, chatRoomStlQueueTab, chatRoomTvQueueNum,
          chatRoomVpQueueContent);
    }
    // Resolves the numeric ID to its resource name for the message; the String local and the label
    // share a name legally because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
