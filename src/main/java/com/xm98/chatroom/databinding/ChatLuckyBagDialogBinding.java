/*
 * Binds the single RecyclerView of the chat_lucky_bag_dialog layout, whose root is a
 * RadiusLinearLayout. Both inflate overloads end in bind, which needs only the lucky_recyclerView
 * id to be present before it casts the root and builds the binding.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusLinearLayout;

public final class ChatLuckyBagDialogBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * The list view of this layout; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView luckyRecyclerView;

  private ChatLuckyBagDialogBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RecyclerView luckyRecyclerView) {
    this.rootView = rootView;
    this.luckyRecyclerView = luckyRecyclerView;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLuckyBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLuckyBagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_lucky_bag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLuckyBagDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lucky_recyclerView;
      RecyclerView luckyRecyclerView = rootView.findViewById(id);
      if (luckyRecyclerView == null) {
        break missingId;
      }

      // With one lookup there is a single missing-view case, which leads to the throw below naming
      // lucky_recyclerView. A root of another type fails this cast instead.
      return new ChatLuckyBagDialogBinding((RadiusLinearLayout) rootView, luckyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
