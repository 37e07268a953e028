/*
 * Binds the image, progress bar and time text of chat_room_lucky_bag inside a container that the
 * caller supplies. Unlike bindings that inflate detached, inflate here always adds the layout's
 * views to the parent, and bind then searches that parent. The binding's root is therefore the
 * container itself. bind checks the three views in a fixed order and throws on the first one it
 * cannot find.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomLuckyBagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView luckyBagIv;

  @NonNull
  public final ProgressBar luckyBagProgressBar;

  @NonNull
  public final TextView luckyBagTvTime;

  private ChatRoomLuckyBagBinding(@NonNull View rootView, @NonNull ImageView luckyBagIv,
      @NonNull ProgressBar luckyBagProgressBar, @NonNull TextView luckyBagTvTime) {
    this.rootView = rootView;
    this.luckyBagIv = luckyBagIv;
    this.luckyBagProgressBar = luckyBagProgressBar;
    this.luckyBagTvTime = luckyBagTvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate below attaches to parent and bind searches it, so both steps need a container; a
    // null one is rejected with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, and its return value
    // is not needed.
    inflater.inflate(R.layout.chat_room_lucky_bag, parent);
    // bind searches all of parent's descendants, including children that were there before this
    // call.
    return bind(parent);
  }

  @NonNull
  public static ChatRoomLuckyBagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.luckyBag_iv;
      ImageView luckyBagIv = rootView.findViewById(id);
      if (luckyBagIv == null) {
        break missingId;
      }

      id = R.id.luckyBag_progressBar;
      ProgressBar luckyBagProgressBar = rootView.findViewById(id);
      if (luckyBagProgressBar == null) {
        break missingId;
      }

      id = R.id.luckyBag_tv_time;
      TextView luckyBagTvTime = rootView.findViewById(id);
      if (luckyBagTvTime == null) {
        break missingId;
      }

      // There is no cast here: rootView is kept as a plain View, so any container type is
      // accepted.
      return new ChatRoomLuckyBagBinding(rootView, luckyBagIv, luckyBagProgressBar, luckyBagTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
