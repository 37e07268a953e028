/*
 * Binds the chat_guard_rank_fragment layout: a LinearLayout root holding a RecyclerView and a time
 * TextView. The inflate overloads build the tree and pass it to bind. bind resolves both children
 * by id before calling the private constructor, so every instance it returns has all three
 * references set.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatGuardRankFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatGuardRvRankRecyclerView;

  @NonNull
  public final TextView chatGuardTvRankTime;

  private ChatGuardRankFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatGuardRvRankRecyclerView, @NonNull TextView chatGuardTvRankTime) {
    this.rootView = rootView;
    this.chatGuardRvRankRecyclerView = chatGuardRvRankRecyclerView;
    this.chatGuardTvRankTime = chatGuardTvRankTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_guard_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardRankFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup the block is exited with id unchanged, so the throw below names
    // exactly that view.
    missingId: {
      // The R.id name must match the layout's id spelling exactly, including the camel-case
      // recyclerView part, or this lookup returns null and bind throws.
      id = R.id.chat_guard_rv_rank_recyclerView;
      RecyclerView chatGuardRvRankRecyclerView = rootView.findViewById(id);
      if (chatGuardRvRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_guard_tv_rank_time;
      TextView chatGuardTvRankTime = rootView.findViewById(id);
      if (chatGuardTvRankTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found; a root of another type
      // throws ClassCastException here.
      return new ChatGuardRankFragmentBinding((LinearLayout) rootView, chatGuardRvRankRecyclerView,
          chatGuardTvRankTime);
    }
    // For example, a missing time view leaves id as R.id.chat_guard_tv_rank_time, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
