/*
 * Binds the chat_room_layout_host_bottom_menu view tree, exposing its speak, expression, gift,
 * message, more and speaker icons, two constraint Groups, four text labels and two Space views as
 * typed final fields. inflate builds the tree from the layout resource and passes it to bind, or
 * callers call bind on a tree they already have. bind looks up each child by ID in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException with that child's
 * resource name. The root layout is exposed twice, as getRoot() and as chatRoomHomeClMenu, and
 * both point to the same view.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomLayoutHostBottomMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to chatRoomHomeClMenu; it is never found by ID, only cast
   * from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomBaseIvSpeak;

  /**
   * Not a child lookup: bind assigns the root itself here. Code changing this menu layout is
   * changing the whole bound root.
   */
  @NonNull
  public final ConstraintLayout chatRoomHomeClMenu;

  @NonNull
  public final ImageView chatRoomHomeIvExpression;

  @NonNull
  public final ImageView chatRoomHomeIvGift;

  @NonNull
  public final ImageView chatRoomHomeIvMessage;

  @NonNull
  public final ImageView chatRoomHomeIvMore;

  /**
   * Both Group fields must be present in the layout. Either one missing makes bind throw, like any
   * other required child.
   */
  @NonNull
  public final Group chatRoomHostMikeGroup;

  @NonNull
  public final Group chatRoomHostMikeUpGroup;

  @NonNull
  public final ImageView chatRoomIvSpeaker;

  @NonNull
  public final TextView chatRoomTvHostMike;

  @NonNull
  public final TextView chatRoomTvNormalMike;

  @NonNull
  public final TextView chatRoomTvQueue;

  @NonNull
  public final TextView chatRoomTvUnMike;

  /**
   * The Space widgets are required too, so deleting one from the layout breaks binding at runtime,
   * not at compile time.
   */
  @NonNull
  public final Space spaceHost;

  @NonNull
  public final Space spaceQueue;

  /**
   * Parameter order matches the argument order in bind's constructor call. Adding a view means
   * changing the fields, these parameters, the assignments and that call together.
   */
  private ChatRoomLayoutHostBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomBaseIvSpeak, @NonNull ConstraintLayout chatRoomHomeClMenu,
      @NonNull ImageView chatRoomHomeIvExpression, @NonNull ImageView chatRoomHomeIvGift,
      @NonNull ImageView chatRoomHomeIvMessage, @NonNull ImageView chatRoomHomeIvMore,
      @NonNull Group chatRoomHostMikeGroup, @NonNull Group chatRoomHostMikeUpGroup,
      @NonNull ImageView chatRoomIvSpeaker, @NonNull TextView chatRoomTvHostMike,
      @NonNull TextView chatRoomTvNormalMike, @NonNull TextView chatRoomTvQueue,
      @NonNull TextView chatRoomTvUnMike, @NonNull Space spaceHost, @NonNull Space spaceQueue) {
    this.rootView = rootView;
    this.chatRoomBaseIvSpeak = chatRoomBaseIvSpeak;
    this.chatRoomHomeClMenu = chatRoomHomeClMenu;
    this.chatRoomHomeIvExpression = chatRoomHomeIvExpression;
    this.chatRoomHomeIvGift = chatRoomHomeIvGift;
    this.chatRoomHomeIvMessage = chatRoomHomeIvMessage;
    this.chatRoomHomeIvMore = chatRoomHomeIvMore;
    this.chatRoomHostMikeGroup = chatRoomHostMikeGroup;
    this.chatRoomHostMikeUpGroup = chatRoomHostMikeUpGroup;
    this.chatRoomIvSpeaker = chatRoomIvSpeaker;
    this.chatRoomTvHostMike = chatRoomTvHostMike;
    this.chatRoomTvNormalMike = chatRoomTvNormalMike;
    this.chatRoomTvQueue = chatRoomTvQueue;
    this.chatRoomTvUnMike = chatRoomTvUnMike;
    this.spaceHost = spaceHost;
    this.spaceQueue = spaceQueue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutHostBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutHostBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attachToRoot false lets the inflater build layout params from the
    // parent, while attachment waits for the explicit addView. That call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_layout_host_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutHostBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching, so the break always leaves id holding the
    // failing ID. For example, if all views up to chat_room_tv_queue are found but
    // chat_room_tv_queue is absent, the exception names chat_room_tv_queue and the later lookups
    // never run.
    missingId: {
      id = R.id.chat_room_base_iv_speak;
      ImageView chatRoomBaseIvSpeak = rootView.findViewById(id);
      if (chatRoomBaseIvSpeak == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing speak icon is reported before a root of
      // the wrong type is detected. A non-ConstraintLayout root otherwise throws
      // ClassCastException here.
      ConstraintLayout chatRoomHomeClMenu = (ConstraintLayout) rootView;

      id = R.id.chat_room_home_iv_expression;
      ImageView chatRoomHomeIvExpression = rootView.findViewById(id);
      if (chatRoomHomeIvExpression == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_gift;
      ImageView chatRoomHomeIvGift = rootView.findViewById(id);
      if (chatRoomHomeIvGift == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_message;
      ImageView chatRoomHomeIvMessage = rootView.findViewById(id);
      if (chatRoomHomeIvMessage == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_more;
      ImageView chatRoomHomeIvMore = rootView.findViewById(id);
      if (chatRoomHomeIvMore == null) {
        break missingId;
      }

      id = R.id.chat_room_host_mike_group;
      // findViewById searches the root and all its descendants, so a Group nested at any depth is
      // found; only absence makes it null.
      Group chatRoomHostMikeGroup = rootView.findViewById(id);
      if (chatRoomHostMikeGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_host_mike_up_group;
      Group chatRoomHostMikeUpGroup = rootView.findViewById(id);
      if (chatRoomHostMikeUpGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_speaker;
      ImageView chatRoomIvSpeaker = rootView.findViewById(id);
      if (chatRoomIvSpeaker == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_host_mike;
      TextView chatRoomTvHostMike = rootView.findViewById(id);
      if (chatRoomTvHostMike == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_normal_mike;
      TextView chatRoomTvNormalMike = rootView.findViewById(id);
      if (chatRoomTvNormalMike == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_queue;
      TextView chatRoomTvQueue = rootView.findViewById(id);
      if (chatRoomTvQueue == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_un_mike;
      TextView chatRoomTvUnMike = rootView.findViewById(id);
      if (chatRoomTvUnMike == null) {
        break missingId;
      }

      id = R.id.space_host;
      Space spaceHost = rootView.findViewById(id);
      if (spaceHost == null) {
        break missingId;
      }

      id = R.id.space_queue;
      Space spaceQueue = rootView.findViewById(id);
      if (spaceQueue == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the root field and once as chatRoomHomeClMenu,
      // which already holds the same cast object.
      return new ChatRoomLayoutHostBottomMenuBinding((ConstraintLayout) rootView,
          chatRoomBaseIvSpeak, chatRoomHomeClMenu, chatRoomHomeIvExpression, chatRoomHomeIvGift,
          chatRoomHomeIvMessage, chatRoomHomeIvMore, chatRoomHostMikeGroup, chatRoomHostMikeUpGroup,
          chatRoomIvSpeaker, chatRoomTvHostMike, chatRoomTvNormalMike, chatRoomTvQueue,
          chatRoomTvUnMike, spaceHost, spaceQueue);
    }
    // Reached only through a break, never after the return. It converts the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
