/*
 * Binds the chat_crit_gift layout, which is inflated directly into a caller-given container that
 * then serves as the root. bind finds one TextView, chat_crit_tv_1, under that root and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatCritGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatCritTv1;

  private ChatCritGiftBinding(@NonNull View rootView, @NonNull TextView chatCritTv1) {
    this.rootView = rootView;
    this.chatCritTv1 = chatCritTv1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCritGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the content lands inside
    // parent. bind then searches all of parent, not only the views just added, and if several
    // children share chat_crit_tv_1, findViewById returns the first one it meets.
    inflater.inflate(R.layout.chat_crit_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatCritGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chat_crit_tv_1;
      TextView chatCritTv1 = rootView.findViewById(id);
      if (chatCritTv1 == null) {
        break missingId;
      }

      return new ChatCritGiftBinding(rootView, chatCritTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
