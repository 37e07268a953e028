/*
 * Binds the msg_include_guild_invite layout, whose root is a RadiusConstraintLayout holding an
 * ImageView, four TextViews and a plain View. Callers either use an inflate overload, which
 * inflates the layout unattached, adds it to the parent when asked and then binds it, or call bind
 * on an existing tree. bind resolves the six children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.msg.R;

public final class MsgIncludeGuildInviteBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView msgIvGuildHead;

  @NonNull
  public final TextView msgTvGuildContent;

  @NonNull
  public final TextView msgTvGuildLeft;

  @NonNull
  public final TextView msgTvGuildRight;

  @NonNull
  public final View msgVGuildLineHorizontal;

  /**
   * Typed as TextView, so the result of findViewById for msg_v_guild_line_vertical is assigned to
   * a TextView, and a view of another type there fails with ClassCastException.
   */
  @NonNull
  public final TextView msgVGuildLineVertical;

  private MsgIncludeGuildInviteBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView msgIvGuildHead, @NonNull TextView msgTvGuildContent,
      @NonNull TextView msgTvGuildLeft, @NonNull TextView msgTvGuildRight,
      @NonNull View msgVGuildLineHorizontal, @NonNull TextView msgVGuildLineVertical) {
    this.rootView = rootView;
    this.msgIvGuildHead = msgIvGuildHead;
    this.msgTvGuildContent = msgTvGuildContent;
    this.msgTvGuildLeft = msgTvGuildLeft;
    this.msgTvGuildRight = msgTvGuildRight;
    this.msgVGuildLineHorizontal = msgVGuildLineHorizontal;
    this.msgVGuildLineVertical = msgVGuildLineVertical;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeGuildInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeGuildInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_include_guild_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeGuildInviteBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.msg_iv_guild_head;
      ImageView msgIvGuildHead = rootView.findViewById(id);
      if (msgIvGuildHead == null) {
        break missingId;
      }

      id = R.id.msg_tv_guild_content;
      TextView msgTvGuildContent = rootView.findViewById(id);
      if (msgTvGuildContent == null) {
        break missingId;
      }

      id = R.id.msg_tv_guild_left;
      TextView msgTvGuildLeft = rootView.findViewById(id);
      if (msgTvGuildLeft == null) {
        break missingId;
      }

      id = R.id.msg_tv_guild_right;
      TextView msgTvGuildRight = rootView.findViewById(id);
      if (msgTvGuildRight == null) {
        break missingId;
      }

      // findViewById searches the root and its whole subtree, so these ids may sit at any depth,
      // not only among the direct children.
      id = R.id.msg_v_guild_line_horizontal;
      View msgVGuildLineHorizontal = rootView.findViewById(id);
      if (msgVGuildLineHorizontal == null) {
        break missingId;
      }

      id = R.id.msg_v_guild_line_vertical;
      TextView msgVGuildLineVertical = rootView.findViewById(id);
      if (msgVGuildLineVertical == null) {
        break missingId;
      }

      // The root is cast to RadiusConstraintLayout only here, after all lookups pass; a root of
      // another type throws ClassCastException.
      return new MsgIncludeGuildInviteBinding((RadiusConstraintLayout) rootView, msgIvGuildHead,
          msgTvGuildContent, msgTvGuildLeft, msgTvGuildRight, msgVGuildLineHorizontal,
          msgVGuildLineVertical);
    }
    // Example: if msg_tv_guild_right is missing, the first three lookups succeed, id is
    // R.id.msg_tv_guild_right at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
