/*
 * Binds the activity_achieve_hall layout, a ConstraintLayout root that holds a HeadLayout, a
 * NickNameTextView, a TabLayout, a ViewPager2, an ImageView and an included toolbar. inflate
 * creates the layout without attaching it, optionally adds it to the parent, then calls bind. bind
 * finds each view by id in declaration order and stops at the first missing one, throwing a
 * NullPointerException that carries its resource name. The included toolbar is not kept as a raw
 * View but wrapped by BaseIncludeToolbarBinding.bind, so its children are reached through the
 * nested binding field.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.mine.R;

public final class ActivityAchieveHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout achieveHeadPhoto;

  @NonNull
  public final NickNameTextView achieveNickName;

  @NonNull
  public final TabLayout achieveTabLayout;

  @NonNull
  public final ViewPager2 achieveViewPage;

  @NonNull
  public final ImageView imageView2;

  /**
   * Nested binding for the included toolbar layout, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final BaseIncludeToolbarBinding toolbar;

  private ActivityAchieveHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout achieveHeadPhoto, @NonNull NickNameTextView achieveNickName,
      @NonNull TabLayout achieveTabLayout, @NonNull ViewPager2 achieveViewPage,
      @NonNull ImageView imageView2, @NonNull BaseIncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.achieveHeadPhoto = achieveHeadPhoto;
    this.achieveNickName = achieveNickName;
    this.achieveTabLayout = achieveTabLayout;
    this.achieveViewPage = achieveViewPage;
    this.imageView2 = imageView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_achieve_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveHallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup so a break carries the failing id out of the block. For
    // example, when achieve_tab_layout is missing, the ViewPager2, ImageView and toolbar are never
    // searched for.
    missingId: {
      id = R.id.achieve_head_photo;
      HeadLayout achieveHeadPhoto = rootView.findViewById(id);
      if (achieveHeadPhoto == null) {
        break missingId;
      }

      id = R.id.achieve_nick_name;
      NickNameTextView achieveNickName = rootView.findViewById(id);
      if (achieveNickName == null) {
        break missingId;
      }

      id = R.id.achieve_tab_layout;
      TabLayout achieveTabLayout = rootView.findViewById(id);
      if (achieveTabLayout == null) {
        break missingId;
      }

      id = R.id.achieve_view_page;
      ViewPager2 achieveViewPage = rootView.findViewById(id);
      if (achieveViewPage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View first, so a missing include is reported under
      // R.id.toolbar before the nested bind runs.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates straight out of this method and does not
      // pass through the missingId message below.
      BaseIncludeToolbarBinding binding_toolbar = BaseIncludeToolbarBinding.bind(toolbar);

      return new ActivityAchieveHallBinding((ConstraintLayout) rootView, achieveHeadPhoto,
          achieveNickName, achieveTabLayout, achieveViewPage, imageView2, binding_toolbar);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
