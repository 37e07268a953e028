/*
 * Binds the chat_room_dialog_expression layout, whose BlurLayout root holds an UltraViewPager and
 * a ViewStub. inflate builds the tree and bind finds both children by ID, the pager first. bind
 * throws with the first ID it cannot find, so the binding only exists when both children are
 * present.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.chatroom.R;
import com.xm98.core.widget.BlurLayout;

public final class ChatRoomDialogExpressionBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final UltraViewPager chatRoomDialogViewpager;

  /**
   * Refers to the stub itself, not the view it inflates into. After ViewStub.inflate runs, the
   * stub removes itself from its parent, so this reference then no longer points at a view in the
   * hierarchy.
   */
  @NonNull
  public final ViewStub inputStub;

  private ChatRoomDialogExpressionBinding(@NonNull BlurLayout rootView,
      @NonNull UltraViewPager chatRoomDialogViewpager, @NonNull ViewStub inputStub) {
    this.rootView = rootView;
    this.chatRoomDialogViewpager = chatRoomDialogViewpager;
    this.inputStub = inputStub;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when requested and throws if
    // the parent is null.
    View root = inflater.inflate(R.layout.chat_room_dialog_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogExpressionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_room_dialog_viewpager;
      UltraViewPager chatRoomDialogViewpager = rootView.findViewById(id);
      if (chatRoomDialogViewpager == null) {
        break missingId;
      }

      id = R.id.inputStub;
      ViewStub inputStub = rootView.findViewById(id);
      if (inputStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BlurLayout.
      return new ChatRoomDialogExpressionBinding((BlurLayout) rootView, chatRoomDialogViewpager,
          inputStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
