/*
 * Binds four views of the chat_lucky_bag_item layout under a ConstraintLayout root: two images, a
 * progress bar and a name text view. The inflate overloads produce the root and pass it to bind.
 * bind looks the views up in the order iv_bag, progressBar, riv_bag, tv_name and stops at the
 * first absent one. Instances come only from bind, and the fields never change after that.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatLuckyBagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * luckyBagIvBag is a plain ImageView, while luckyBagRivBag is a RadiusImageView. bind looks each
   * one up by its own id.
   */
  @NonNull
  public final ImageView luckyBagIvBag;

  @NonNull
  public final ProgressBar luckyBagProgressBar;

  @NonNull
  public final RadiusImageView luckyBagRivBag;

  @NonNull
  public final TextView luckyBagTvName;

  private ChatLuckyBagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView luckyBagIvBag, @NonNull ProgressBar luckyBagProgressBar,
      @NonNull RadiusImageView luckyBagRivBag, @NonNull TextView luckyBagTvName) {
    this.rootView = rootView;
    this.luckyBagIvBag = luckyBagIvBag;
    this.luckyBagProgressBar = luckyBagProgressBar;
    this.luckyBagRivBag = luckyBagRivBag;
    this.luckyBagTvName = luckyBagTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLuckyBagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLuckyBagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and becomes part of parent only if attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.chat_lucky_bag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLuckyBagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.luckyBag_iv_bag;
      ImageView luckyBagIvBag = rootView.findViewById(id);
      if (luckyBagIvBag == null) {
        break missingId;
      }

      id = R.id.luckyBag_progressBar;
      ProgressBar luckyBagProgressBar = rootView.findViewById(id);
      if (luckyBagProgressBar == null) {
        break missingId;
      }

      id = R.id.luckyBag_riv_bag;
      RadiusImageView luckyBagRivBag = rootView.findViewById(id);
      if (luckyBagRivBag == null) {
        break missingId;
      }

      id = R.id.luckyBag_tv_name;
      TextView luckyBagTvName = rootView.findViewById(id);
      if (luckyBagTvName == null) {
        break missingId;
      }

      // Example: if only luckyBag_tv_name is missing, the first three lookups succeed, id ends as
      // R.id.luckyBag_tv_name, and the throw below names it.
      return new ChatLuckyBagItemBinding((ConstraintLayout) rootView, luckyBagIvBag,
          luckyBagProgressBar, luckyBagRivBag, luckyBagTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
