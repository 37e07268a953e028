/*
 * Binds the pick-list screen layout, a LinearLayout holding a SlidingTabLayout and a ViewPager, to
 * typed fields. The inflate overloads delegate to bind, which resolves the tab strip and then the
 * pager. It throws on the first child it cannot find and otherwise returns the finished holder.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xm98.roommusic.R;

public final class MusicPickListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout musicListTab;

  @NonNull
  public final ViewPager musicListViewPager;

  private MusicPickListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout musicListTab, @NonNull ViewPager musicListViewPager) {
    this.rootView = rootView;
    this.musicListTab = musicListTab;
    this.musicListViewPager = musicListViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPickListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: the layout is inflated without a parent, so any layout params the parent
    // would supply are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPickListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the inflated LinearLayout; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.music_pick_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPickListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.music_list_tab;
      SlidingTabLayout musicListTab = rootView.findViewById(id);
      if (musicListTab == null) {
        break missingId;
      }

      id = R.id.music_list_viewPager;
      ViewPager musicListViewPager = rootView.findViewById(id);
      if (musicListViewPager == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new MusicPickListFragmentBinding((LinearLayout) rootView, musicListTab,
          musicListViewPager);
    }
    // getResourceName turns the failing id into its full resource name, for example the one for
    // music_list_viewPager, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
