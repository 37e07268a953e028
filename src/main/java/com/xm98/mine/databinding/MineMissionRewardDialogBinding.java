/*
 * Binds the views of layout mine_mission_reward_dialog, a LinearLayout root with a RecyclerView, a
 * RadiusTextView and a TextView, to public fields. The inflate methods create the layout and pass
 * its root to bind. bind looks up each view by id, fails on the first absent one with a
 * NullPointerException naming that id, and otherwise builds the holder.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class MineMissionRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mineRvMissionRewardGift;

  @NonNull
  public final RadiusTextView mineTvMissionRewardOk;

  @NonNull
  public final TextView mineTvMissionRewardTitle;

  private MineMissionRewardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mineRvMissionRewardGift,
      @NonNull RadiusTextView mineTvMissionRewardOk, @NonNull TextView mineTvMissionRewardTitle) {
    this.rootView = rootView;
    this.mineRvMissionRewardGift = mineRvMissionRewardGift;
    this.mineTvMissionRewardOk = mineTvMissionRewardOk;
    this.mineTvMissionRewardTitle = mineTvMissionRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMissionRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMissionRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.mine_mission_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMissionRewardDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Checked in the order mine_rv_mission_reward_gift, mine_tv_mission_reward_ok,
    // mine_tv_mission_reward_title; the first null result leaves the block with id still set to
    // that view's id.
    missingId: {
      id = R.id.mine_rv_mission_reward_gift;
      RecyclerView mineRvMissionRewardGift = rootView.findViewById(id);
      if (mineRvMissionRewardGift == null) {
        break missingId;
      }

      id = R.id.mine_tv_mission_reward_ok;
      RadiusTextView mineTvMissionRewardOk = rootView.findViewById(id);
      if (mineTvMissionRewardOk == null) {
        break missingId;
      }

      id = R.id.mine_tv_mission_reward_title;
      TextView mineTvMissionRewardTitle = rootView.findViewById(id);
      if (mineTvMissionRewardTitle == null) {
        break missingId;
      }

      return new MineMissionRewardDialogBinding((LinearLayout) rootView,
          mineRvMissionRewardGift, mineTvMissionRewardOk, mineTvMissionRewardTitle);
    }
    // Runs only after a failed lookup; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
