/*
 * Binds layout mine_treasure_reward_item, a ConstraintLayout root with a RadiusImageView, a
 * TextView and a RadiusTextView, to public fields. inflate creates the layout and passes its root
 * to bind. bind finds the three views by id in order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class MineTreasureRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a RadiusImageView from id mine_tv_treasure_reward_img; if the layout puts another
   * view type under that id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView mineTvTreasureRewardImg;

  @NonNull
  public final TextView mineTvTreasureRewardName;

  @NonNull
  public final RadiusTextView mineTvTreasureRewardNum;

  private MineTreasureRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView mineTvTreasureRewardImg,
      @NonNull TextView mineTvTreasureRewardName,
      @NonNull RadiusTextView mineTvTreasureRewardNum) {
    this.rootView = rootView;
    this.mineTvTreasureRewardImg = mineTvTreasureRewardImg;
    this.mineTvTreasureRewardName = mineTvTreasureRewardName;
    this.mineTvTreasureRewardNum = mineTvTreasureRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTreasureRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTreasureRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the view is attached below so that bind
    // gets the layout root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.mine_treasure_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTreasureRewardItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mine_tv_treasure_reward_img;
      RadiusImageView mineTvTreasureRewardImg = rootView.findViewById(id);
      if (mineTvTreasureRewardImg == null) {
        break missingId;
      }

      id = R.id.mine_tv_treasure_reward_name;
      TextView mineTvTreasureRewardName = rootView.findViewById(id);
      if (mineTvTreasureRewardName == null) {
        break missingId;
      }

      id = R.id.mine_tv_treasure_reward_num;
      RadiusTextView mineTvTreasureRewardNum = rootView.findViewById(id);
      if (mineTvTreasureRewardNum == null) {
        break missingId;
      }

      return new MineTreasureRewardItemBinding((ConstraintLayout) rootView, mineTvTreasureRewardImg,
          mineTvTreasureRewardName, mineTvTreasureRewardNum);
    }
    // Reached only through a break, with id holding the failed lookup's id; for example,
    // mine_tv_treasure_reward_num when the first two views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
