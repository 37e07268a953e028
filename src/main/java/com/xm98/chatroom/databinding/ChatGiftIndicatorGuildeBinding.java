/*
 * Gives typed access to the chat_gift_indicator_guilde layout, a FrameLayout root with two
 * ImageViews. Either inflate overload inflates the layout and hands the new root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up both children by id and throws if
 * either is absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatGiftIndicatorGuildeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chatIndicatorGuide2;

  @NonNull
  public final ImageView chatIndicatorGuide3;

  private ChatGiftIndicatorGuildeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chatIndicatorGuide2, @NonNull ImageView chatIndicatorGuide3) {
    this.rootView = rootView;
    this.chatIndicatorGuide2 = chatIndicatorGuide2;
    this.chatIndicatorGuide3 = chatIndicatorGuide3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGiftIndicatorGuildeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGiftIndicatorGuildeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent
    // and bind searches only that root; a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.chat_gift_indicator_guilde, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGiftIndicatorGuildeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_indicator_guide2;
      ImageView chatIndicatorGuide2 = rootView.findViewById(id);
      if (chatIndicatorGuide2 == null) {
        break missingId;
      }

      id = R.id.chat_indicator_guide3;
      ImageView chatIndicatorGuide3 = rootView.findViewById(id);
      if (chatIndicatorGuide3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise a ClassCastException is thrown here, after both
      // lookups succeed.
      return new ChatGiftIndicatorGuildeBinding((FrameLayout) rootView, chatIndicatorGuide2,
          chatIndicatorGuide3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
