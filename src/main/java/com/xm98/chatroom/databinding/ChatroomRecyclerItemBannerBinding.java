/*
 * Binds the chatroom_recycler_item_banner layout, whose root is itself an UltraViewPager, so no
 * children are looked up. bind does no id search: it checks the root for null and casts it. As a
 * result, the root field and mainChatRoomVpImage refer to the same object. Layout params and
 * attaching follow the same inflate path as the other bindings, with parent used for params and
 * addView run only on request.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.chatroom.R;

public final class ChatroomRecyclerItemBannerBinding implements ViewBinding {

  @NonNull
  private final UltraViewPager rootView;

  @NonNull
  public final UltraViewPager mainChatRoomVpImage;

  private ChatroomRecyclerItemBannerBinding(@NonNull UltraViewPager rootView,
      @NonNull UltraViewPager mainChatRoomVpImage) {
    this.rootView = rootView;
    this.mainChatRoomVpImage = mainChatRoomVpImage;
  }

  @Override
  @NonNull
  public UltraViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomRecyclerItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomRecyclerItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatroom_recycler_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomRecyclerItemBannerBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView. A non-null
    // view of another type instead fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    UltraViewPager mainChatRoomVpImage = (UltraViewPager) rootView;

    return new ChatroomRecyclerItemBannerBinding((UltraViewPager) rootView, mainChatRoomVpImage);
  }
}
