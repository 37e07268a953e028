/*
 * Binds the five views of the chat_lucky_bag_open_dialog layout, whose root is a
 * RadiusConstraintLayout: a border image, a reward image, and three text views for the iKnow
 * control, a name and a next duration. Creation goes through inflate, which builds the root, or
 * directly through bind. bind checks each id in turn and casts the root only once all of them are
 * found. The single constructor is private, so every field is non-null once an instance exists.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatLuckyBagOpenDialogBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusImageView luckyOpenIvBorder;

  @NonNull
  public final ImageView luckyOpenIvReward;

  @NonNull
  public final RadiusTextView luckyOpenTvIKnow;

  @NonNull
  public final TextView luckyOpenTvName;

  @NonNull
  public final TextView luckyOpenTvNextDuration;

  private ChatLuckyBagOpenDialogBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusImageView luckyOpenIvBorder, @NonNull ImageView luckyOpenIvReward,
      @NonNull RadiusTextView luckyOpenTvIKnow, @NonNull TextView luckyOpenTvName,
      @NonNull TextView luckyOpenTvNextDuration) {
    this.rootView = rootView;
    this.luckyOpenIvBorder = luckyOpenIvBorder;
    this.luckyOpenIvReward = luckyOpenIvReward;
    this.luckyOpenTvIKnow = luckyOpenTvIKnow;
    this.luckyOpenTvName = luckyOpenTvName;
    this.luckyOpenTvNextDuration = luckyOpenTvNextDuration;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLuckyBagOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLuckyBagOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here as long as attachToParent is false, which the one-argument overload
    // relies on.
    View root = inflater.inflate(R.layout.chat_lucky_bag_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLuckyBagOpenDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lucky_open_iv_border;
      // findViewById's generic result is cast to each local's declared type. If the layout's view
      // under this id has another class, the assignment throws a ClassCastException rather than
      // returning null.
      RadiusImageView luckyOpenIvBorder = rootView.findViewById(id);
      if (luckyOpenIvBorder == null) {
        break missingId;
      }

      id = R.id.lucky_open_iv_reward;
      ImageView luckyOpenIvReward = rootView.findViewById(id);
      if (luckyOpenIvReward == null) {
        break missingId;
      }

      id = R.id.lucky_open_tv_iKnow;
      RadiusTextView luckyOpenTvIKnow = rootView.findViewById(id);
      if (luckyOpenTvIKnow == null) {
        break missingId;
      }

      id = R.id.lucky_open_tv_name;
      TextView luckyOpenTvName = rootView.findViewById(id);
      if (luckyOpenTvName == null) {
        break missingId;
      }

      id = R.id.lucky_open_tv_nextDuration;
      TextView luckyOpenTvNextDuration = rootView.findViewById(id);
      if (luckyOpenTvNextDuration == null) {
        break missingId;
      }

      // The root is cast to RadiusConstraintLayout only at this point, after all five lookups have
      // succeeded.
      return new ChatLuckyBagOpenDialogBinding((RadiusConstraintLayout) rootView,
          luckyOpenIvBorder, luckyOpenIvReward, luckyOpenTvIKnow, luckyOpenTvName,
          luckyOpenTvNextDuration);
    }
    // Example: a root that has the border and reward images but lacks lucky_open_tv_iKnow stops at
    // the third check, so the message names that id and not either of the later two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
