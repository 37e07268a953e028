/*
 * Binds the chat_guard_members_fragment layout, whose ConstraintLayout root holds an EmptyView, a
 * RecyclerView, a count TextView and a Space. inflate builds the tree and passes it to bind. bind
 * resolves the four children by id in a fixed order and fails on the first one that is absent. The
 * resulting object only stores those references, and getRoot() returns the root.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.base.EmptyView;

public final class ChatGuardMembersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView chatGuardEmptyMember;

  @NonNull
  public final RecyclerView chatGuardRvMember;

  @NonNull
  public final TextView chatGuardTvMemberCount;

  @NonNull
  public final Space space;

  private ChatGuardMembersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView chatGuardEmptyMember, @NonNull RecyclerView chatGuardRvMember,
      @NonNull TextView chatGuardTvMemberCount, @NonNull Space space) {
    this.rootView = rootView;
    this.chatGuardEmptyMember = chatGuardEmptyMember;
    this.chatGuardRvMember = chatGuardRvMember;
    this.chatGuardTvMemberCount = chatGuardTvMemberCount;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardMembersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardMembersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView call below rather than by the inflater, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_guard_members_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardMembersFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the row bindings, the root gets no separate public field here; only the cast in the
    // constructor call depends on its type.
    missingId: {
      // The empty view is checked first, so if it and the RecyclerView are both missing, the
      // exception names chat_guard_empty_member.
      id = R.id.chat_guard_empty_member;
      EmptyView chatGuardEmptyMember = rootView.findViewById(id);
      if (chatGuardEmptyMember == null) {
        break missingId;
      }

      id = R.id.chat_guard_rv_member;
      RecyclerView chatGuardRvMember = rootView.findViewById(id);
      if (chatGuardRvMember == null) {
        break missingId;
      }

      id = R.id.chat_guard_tv_member_count;
      TextView chatGuardTvMemberCount = rootView.findViewById(id);
      if (chatGuardTvMemberCount == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups pass, so a missing child is
      // reported before a wrong root type.
      return new ChatGuardMembersFragmentBinding((ConstraintLayout) rootView,
          chatGuardEmptyMember, chatGuardRvMember, chatGuardTvMemberCount, space);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
