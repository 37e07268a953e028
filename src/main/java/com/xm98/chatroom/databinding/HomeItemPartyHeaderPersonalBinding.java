/*
 * Binds the home_item_party_header_personal layout to typed fields, one per listed view id, under
 * a ConstraintLayout root. Both inflate overloads build the layout and route the root through
 * bind, which is also callable directly on an existing root. bind finds all ten views first and
 * only then calls the private constructor, so a returned binding always has every field filled. If
 * any id is absent, bind throws with that id's resource name and no binding is created.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * getRoot is the ViewBinding contract; the public final fields give direct access to children
 * without further lookups.
 */
public final class HomeItemPartyHeaderPersonalBinding implements ViewBinding {
  /**
   * Private root, returned as ConstraintLayout by getRoot because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fraHomeAvatars;

  @NonNull
  public final ImageView homeIvPartyHeaderPersonal;

  @NonNull
  public final ImageView homeIvPartyHeaderPersonalBg;

  /**
   * The three Photo fields share one class and differ only by id, so code filling them in sequence
   * must address each field by name.
   */
  @NonNull
  public final RadiusImageView homeIvPartyHeaderPersonalPhoto1;

  @NonNull
  public final RadiusImageView homeIvPartyHeaderPersonalPhoto2;

  @NonNull
  public final RadiusImageView homeIvPartyHeaderPersonalPhoto3;

  @NonNull
  public final TextView homeTvPartyHeaderPersonalCount;

  @NonNull
  public final TextView homeTvPartyHeaderPersonalInfo;

  @NonNull
  public final TextView homeTvPartyHeaderPersonalName;

  @NonNull
  public final TextView homeTvPartyHeaderPersonalTopic;

  /**
   * Only bind calls this constructor, and only after every view was found, so no argument arrives
   * null.
   */
  private HomeItemPartyHeaderPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fraHomeAvatars, @NonNull ImageView homeIvPartyHeaderPersonal,
      @NonNull ImageView homeIvPartyHeaderPersonalBg,
      @NonNull RadiusImageView homeIvPartyHeaderPersonalPhoto1,
      @NonNull RadiusImageView homeIvPartyHeaderPersonalPhoto2,
      @NonNull RadiusImageView homeIvPartyHeaderPersonalPhoto3,
      @NonNull TextView homeTvPartyHeaderPersonalCount,
      @NonNull TextView homeTvPartyHeaderPersonalInfo,
      @NonNull TextView homeTvPartyHeaderPersonalName,
      @NonNull TextView homeTvPartyHeaderPersonalTopic) {
    this.rootView = rootView;
    this.fraHomeAvatars = fraHomeAvatars;
    this.homeIvPartyHeaderPersonal = homeIvPartyHeaderPersonal;
    this.homeIvPartyHeaderPersonalBg = homeIvPartyHeaderPersonalBg;
    this.homeIvPartyHeaderPersonalPhoto1 = homeIvPartyHeaderPersonalPhoto1;
    this.homeIvPartyHeaderPersonalPhoto2 = homeIvPartyHeaderPersonalPhoto2;
    this.homeIvPartyHeaderPersonalPhoto3 = homeIvPartyHeaderPersonalPhoto3;
    this.homeTvPartyHeaderPersonalCount = homeTvPartyHeaderPersonalCount;
    this.homeTvPartyHeaderPersonalInfo = homeTvPartyHeaderPersonalInfo;
    this.homeTvPartyHeaderPersonalName = homeTvPartyHeaderPersonalName;
    this.homeTvPartyHeaderPersonalTopic = homeTvPartyHeaderPersonalTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPartyHeaderPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPartyHeaderPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the new root instead of the parent, while the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.home_item_party_header_personal, parent, false);
    // With attachToParent true, parent is used directly, so it must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPartyHeaderPersonalBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each missing view jumps past the return to the throw below, with id left at the value that
    // failed the lookup.
    missingId: {
      id = R.id.fra_home_avatars;
      // Lookups run in field order, so when several ids are missing only the first, here
      // fra_home_avatars, is reported.
      FrameLayout fraHomeAvatars = rootView.findViewById(id);
      if (fraHomeAvatars == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_personal;
      ImageView homeIvPartyHeaderPersonal = rootView.findViewById(id);
      if (homeIvPartyHeaderPersonal == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_personal_bg;
      ImageView homeIvPartyHeaderPersonalBg = rootView.findViewById(id);
      if (homeIvPartyHeaderPersonalBg == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_personal_photo_1;
      RadiusImageView homeIvPartyHeaderPersonalPhoto1 = rootView.findViewById(id);
      if (homeIvPartyHeaderPersonalPhoto1 == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_personal_photo_2;
      RadiusImageView homeIvPartyHeaderPersonalPhoto2 = rootView.findViewById(id);
      if (homeIvPartyHeaderPersonalPhoto2 == null) {
        break missingId;
      }

      id = R.id.home_iv_party_header_personal_photo_3;
      RadiusImageView homeIvPartyHeaderPersonalPhoto3 = rootView.findViewById(id);
      if (homeIvPartyHeaderPersonalPhoto3 == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_personal_count;
      TextView homeTvPartyHeaderPersonalCount = rootView.findViewById(id);
      if (homeTvPartyHeaderPersonalCount == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_personal_info;
      TextView homeTvPartyHeaderPersonalInfo = rootView.findViewById(id);
      if (homeTvPartyHeaderPersonalInfo == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_personal_name;
      TextView homeTvPartyHeaderPersonalName = rootView.findViewById(id);
      if (homeTvPartyHeaderPersonalName == null) {
        break missingId;
      }

      id = R.id.home_tv_party_header_personal_topic;
      TextView homeTvPartyHeaderPersonalTopic = rootView.findViewById(id);
      if (homeTvPartyHeaderPersonalTopic == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root class makes this cast throw
      // ClassCastException.
      return new HomeItemPartyHeaderPersonalBinding((ConstraintLayout) rootView, fraHomeAvatars,
          homeIvPartyHeaderPersonal, homeIvPartyHeaderPersonalBg, homeIvPartyHeaderPersonalPhoto1,
          homeIvPartyHeaderPersonalPhoto2, homeIvPartyHeaderPersonalPhoto3,
          homeTvPartyHeaderPersonalCount, homeTvPartyHeaderPersonalInfo,
          homeTvPartyHeaderPersonalName, homeTvPartyHeaderPersonalTopic);
    }
    // Converts the numeric id into its package:id/entry name, for example
    // package:id/home_tv_party_header_personal_name, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a layout mismatch, so bind fails loudly instead of returning a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
