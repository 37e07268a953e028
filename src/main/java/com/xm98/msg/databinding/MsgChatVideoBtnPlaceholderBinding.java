/*
 * Binds three ConstraintLayout Placeholder views, center, end and start, which the layout adds
 * into a parent the caller supplies. inflate attaches the layout's content straight into that
 * parent and then binds the parent itself, so getRoot returns the parent rather than a new view.
 * bind can also be called on any view tree that already holds the three ids; it returns a binding
 * only when all three are found.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgChatVideoBtnPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Placeholder holderCenter;

  @NonNull
  public final Placeholder holderEnd;

  @NonNull
  public final Placeholder holderStart;

  private MsgChatVideoBtnPlaceholderBinding(@NonNull View rootView,
      @NonNull Placeholder holderCenter, @NonNull Placeholder holderEnd,
      @NonNull Placeholder holderStart) {
    this.rootView = rootView;
    this.holderCenter = holderCenter;
    this.holderEnd = holderEnd;
    this.holderStart = holderStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatVideoBtnPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is always added to it, so null is rejected with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent and its return value is ignored,
    // which is why bind receives parent.
    inflater.inflate(R.layout.msg_chat_video_btn_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgChatVideoBtnPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and leave the block at the first missing view. For example, if
    // holder_center is found but holder_end is not, id still equals R.id.holder_end when the block
    // exits and holder_start is never searched.
    missingId: {
      id = R.id.holder_center;
      Placeholder holderCenter = rootView.findViewById(id);
      if (holderCenter == null) {
        break missingId;
      }

      id = R.id.holder_end;
      Placeholder holderEnd = rootView.findViewById(id);
      if (holderEnd == null) {
        break missingId;
      }

      id = R.id.holder_start;
      Placeholder holderStart = rootView.findViewById(id);
      if (holderStart == null) {
        break missingId;
      }

      return new MsgChatVideoBtnPlaceholderBinding(rootView, holderCenter, holderEnd, holderStart);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
