/*
 * Binds the views of layout mine_treasure_item_layout, a ConstraintLayout root holding a
 * LottieAnimationView, an ImageView and a TextView, to public fields. bind finds the three views
 * by id under the given root and builds the holder. A missing view stops it with a
 * NullPointerException naming the id, and a root that is not a ConstraintLayout fails the cast.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.mine.R;

public final class MineTreasureItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView treasureAnim;

  @NonNull
  public final ImageView treasureProgressImg;

  @NonNull
  public final TextView treasureProgressText;

  private MineTreasureItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView treasureAnim, @NonNull ImageView treasureProgressImg,
      @NonNull TextView treasureProgressText) {
    this.rootView = rootView;
    this.treasureAnim = treasureAnim;
    this.treasureProgressImg = treasureProgressImg;
    this.treasureProgressText = treasureProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTreasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no container, the root gets no layout params
    // from a parent until it is given some or added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTreasureItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_treasure_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTreasureItemLayoutBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // With treasure_progress_img missing, treasure_anim passes, id becomes treasure_progress_img's
    // id, and the break skips the constructor so the message names that id.
    missingId: {
      id = R.id.treasure_anim;
      LottieAnimationView treasureAnim = rootView.findViewById(id);
      if (treasureAnim == null) {
        break missingId;
      }

      id = R.id.treasure_progress_img;
      ImageView treasureProgressImg = rootView.findViewById(id);
      if (treasureProgressImg == null) {
        break missingId;
      }

      id = R.id.treasure_progress_text;
      TextView treasureProgressText = rootView.findViewById(id);
      if (treasureProgressText == null) {
        break missingId;
      }

      return new MineTreasureItemLayoutBinding((ConstraintLayout) rootView, treasureAnim,
          treasureProgressImg, treasureProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
