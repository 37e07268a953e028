/*
 * Wraps an inflated layout rooted in a ConstraintLayout and holds references to seven views inside
 * it: a plain divider view, a HeadLayout, a RadiusImageView and four TextViews. Both inflate
 * overloads pass the inflated root to bind, which looks up each view once, stops at the first
 * absent one and throws with its resource name. Only when every lookup succeeds does bind call the
 * private constructor, so no field is ever null.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.msg.R;

public final class MsgRecycleItemMsgInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any kind carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final HeadLayout msgHlInteractionAvatar;

  @NonNull
  public final RadiusImageView msgRivInteractionImage;

  @NonNull
  public final TextView msgTvInteractionContent;

  @NonNull
  public final TextView msgTvInteractionTime;

  @NonNull
  public final TextView msgTvInteractionTitle;

  @NonNull
  public final TextView msgTvInteractionViceContent;

  /**
   * Private so that bind is the only source of instances; it does no checks of its own and depends
   * on bind having resolved all seven views.
   */
  private MsgRecycleItemMsgInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull HeadLayout msgHlInteractionAvatar,
      @NonNull RadiusImageView msgRivInteractionImage, @NonNull TextView msgTvInteractionContent,
      @NonNull TextView msgTvInteractionTime, @NonNull TextView msgTvInteractionTitle,
      @NonNull TextView msgTvInteractionViceContent) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.msgHlInteractionAvatar = msgHlInteractionAvatar;
    this.msgRivInteractionImage = msgRivInteractionImage;
    this.msgTvInteractionContent = msgTvInteractionContent;
    this.msgTvInteractionTime = msgTvInteractionTime;
    this.msgTvInteractionTitle = msgTvInteractionTitle;
    this.msgTvInteractionViceContent = msgTvInteractionViceContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemMsgInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemMsgInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root, not parent; parent, when
    // given, only shapes layout params until the manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_recycle_item_msg_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemMsgInteractionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest is named:
    // if the avatar and the time view are both missing, id stops at R.id.msg_hl_interaction_avatar
    // and the later lookups never run.
    missingId: {
      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.msg_hl_interaction_avatar;
      HeadLayout msgHlInteractionAvatar = rootView.findViewById(id);
      if (msgHlInteractionAvatar == null) {
        break missingId;
      }

      id = R.id.msg_riv_interaction_image;
      RadiusImageView msgRivInteractionImage = rootView.findViewById(id);
      if (msgRivInteractionImage == null) {
        break missingId;
      }

      id = R.id.msg_tv_interaction_content;
      TextView msgTvInteractionContent = rootView.findViewById(id);
      if (msgTvInteractionContent == null) {
        break missingId;
      }

      id = R.id.msg_tv_interaction_time;
      TextView msgTvInteractionTime = rootView.findViewById(id);
      if (msgTvInteractionTime == null) {
        break missingId;
      }

      id = R.id.msg_tv_interaction_title;
      TextView msgTvInteractionTitle = rootView.findViewById(id);
      if (msgTvInteractionTitle == null) {
        break missingId;
      }

      id = R.id.msg_tv_interaction_vice_content;
      TextView msgTvInteractionViceContent = rootView.findViewById(id);
      if (msgTvInteractionViceContent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MsgRecycleItemMsgInteractionBinding((ConstraintLayout) rootView,
          baseRecyclerItemDivider, msgHlInteractionAvatar, msgRivInteractionImage,
          msgTvInteractionContent, msgTvInteractionTime, msgTvInteractionTitle,
          msgTvInteractionViceContent);
    }
    // getResourceName maps the integer left in id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
