/*
 * Binds the eleven views of the msg_include_match layout to typed fields for callers. inflate adds
 * the layout's views directly into a caller-supplied parent, then bind searches that parent by id
 * and keeps it as the root. Lookups run in field order, from group_match_tips through
 * tv_match_tip3. The first id that findViewById cannot resolve ends the search with a
 * NullPointerException naming that id. A returned binding therefore always has every field
 * non-null, and nothing is looked up again after bind.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.LiveView;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

public final class MsgIncludeMatchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupMatchTips;

  @NonNull
  public final LiveView ivMatchLiveView;

  @NonNull
  public final RadiusImageView ivMatchMyself;

  @NonNull
  public final RadiusImageView ivMatchTarget;

  @NonNull
  public final Space spaceTarget;

  @NonNull
  public final RadiusTextView tvMatchCollapse;

  @NonNull
  public final RadiusTextView tvMatchLookHome;

  @NonNull
  public final TextView tvMatchProgress;

  @NonNull
  public final TextView tvMatchTip1;

  @NonNull
  public final TextView tvMatchTip2;

  @NonNull
  public final TextView tvMatchTip3;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after all
   * eleven lookups succeeded.
   */
  private MsgIncludeMatchBinding(@NonNull View rootView, @NonNull LinearLayout groupMatchTips,
      @NonNull LiveView ivMatchLiveView, @NonNull RadiusImageView ivMatchMyself,
      @NonNull RadiusImageView ivMatchTarget, @NonNull Space spaceTarget,
      @NonNull RadiusTextView tvMatchCollapse, @NonNull RadiusTextView tvMatchLookHome,
      @NonNull TextView tvMatchProgress, @NonNull TextView tvMatchTip1,
      @NonNull TextView tvMatchTip2, @NonNull TextView tvMatchTip3) {
    this.rootView = rootView;
    this.groupMatchTips = groupMatchTips;
    this.ivMatchLiveView = ivMatchLiveView;
    this.ivMatchMyself = ivMatchMyself;
    this.ivMatchTarget = ivMatchTarget;
    this.spaceTarget = spaceTarget;
    this.tvMatchCollapse = tvMatchCollapse;
    this.tvMatchLookHome = tvMatchLookHome;
    this.tvMatchProgress = tvMatchProgress;
    this.tvMatchTip1 = tvMatchTip1;
    this.tvMatchTip2 = tvMatchTip2;
    this.tvMatchTip3 = tvMatchTip3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * inflate(int, ViewGroup) with a non-null parent attaches the inflated hierarchy to parent
   * immediately. For that reason bind receives parent, not a separate inflated root, and the
   * parent's own children are searched.
   */
  @NonNull
  public static MsgIncludeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.msg_include_match, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgIncludeMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return, so only a failed lookup reaches the throw. With
    // id set just before each lookup, a missing space_target, for example, leaves id as
    // R.id.space_target for the message.
    missingId: {
      id = R.id.group_match_tips;
      LinearLayout groupMatchTips = rootView.findViewById(id);
      if (groupMatchTips == null) {
        break missingId;
      }

      id = R.id.iv_match_liveView;
      LiveView ivMatchLiveView = rootView.findViewById(id);
      if (ivMatchLiveView == null) {
        break missingId;
      }

      id = R.id.iv_match_myself;
      RadiusImageView ivMatchMyself = rootView.findViewById(id);
      if (ivMatchMyself == null) {
        break missingId;
      }

      id = R.id.iv_match_target;
      RadiusImageView ivMatchTarget = rootView.findViewById(id);
      if (ivMatchTarget == null) {
        break missingId;
      }

      id = R.id.space_target;
      Space spaceTarget = rootView.findViewById(id);
      if (spaceTarget == null) {
        break missingId;
      }

      id = R.id.tv_match_collapse;
      RadiusTextView tvMatchCollapse = rootView.findViewById(id);
      if (tvMatchCollapse == null) {
        break missingId;
      }

      id = R.id.tv_match_look_home;
      RadiusTextView tvMatchLookHome = rootView.findViewById(id);
      if (tvMatchLookHome == null) {
        break missingId;
      }

      id = R.id.tv_match_progress;
      TextView tvMatchProgress = rootView.findViewById(id);
      if (tvMatchProgress == null) {
        break missingId;
      }

      id = R.id.tv_match_tip1;
      TextView tvMatchTip1 = rootView.findViewById(id);
      if (tvMatchTip1 == null) {
        break missingId;
      }

      id = R.id.tv_match_tip2;
      TextView tvMatchTip2 = rootView.findViewById(id);
      if (tvMatchTip2 == null) {
        break missingId;
      }

      id = R.id.tv_match_tip3;
      TextView tvMatchTip3 = rootView.findViewById(id);
      if (tvMatchTip3 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two of the same type,
      // such as the three tip TextViews or the two RadiusImageView fields, would still compile but
      // bind the wrong views.
      return new MsgIncludeMatchBinding(rootView, groupMatchTips, ivMatchLiveView, ivMatchMyself,
          ivMatchTarget, spaceTarget, tvMatchCollapse, tvMatchLookHome, tvMatchProgress, tvMatchTip1,
          tvMatchTip2, tvMatchTip3);
    }
    // getResourceName turns the id into its full package:type/entry name for the message. It
    // throws its own exception instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
