/*
 * Holds direct references to the views of the home party layout so callers skip repeated lookups.
 * Callers get an instance from inflate, which builds the view tree from the layout resource, or
 * from bind, which works on a tree that already exists. Both paths end in bind, which resolves the
 * seven child views by id and passes them with the root to the private constructor. All fields are
 * final once set.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xm98.chatroom.R;
import com.xm98.core.base.EmptyView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class HomeFragmentHomePartyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseStatusBar;

  @NonNull
  public final EmptyView homeEmptyParty;

  @NonNull
  public final ImageView homeIvPartySearch;

  @NonNull
  public final LinearLayout homeLlPartyTab;

  @NonNull
  public final SlidingScaleTabLayout homeTabParty;

  @NonNull
  public final RadiusTextView homeTvPartyCreate;

  @NonNull
  public final ViewPager homeVpParty;

  private HomeFragmentHomePartyBinding(@NonNull LinearLayout rootView, @NonNull View baseStatusBar,
      @NonNull EmptyView homeEmptyParty, @NonNull ImageView homeIvPartySearch,
      @NonNull LinearLayout homeLlPartyTab, @NonNull SlidingScaleTabLayout homeTabParty,
      @NonNull RadiusTextView homeTvPartyCreate, @NonNull ViewPager homeVpParty) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.homeEmptyParty = homeEmptyParty;
    this.homeIvPartySearch = homeIvPartySearch;
    this.homeLlPartyTab = homeLlPartyTab;
    this.homeTabParty = homeTabParty;
    this.homeTvPartyCreate = homeTvPartyCreate;
    this.homeVpParty = homeVpParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachment is requested, because LayoutInflater returns the
    // parent rather than the new root when it attaches. Inflating detached keeps root as the
    // layout's own top view, which bind needs, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_fragment_home_party, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomePartyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // first view that was not found. Lookups run in declaration order, and one absent view stops
    // the rest.
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.home_empty_party;
      EmptyView homeEmptyParty = rootView.findViewById(id);
      if (homeEmptyParty == null) {
        break missingId;
      }

      id = R.id.home_iv_party_search;
      ImageView homeIvPartySearch = rootView.findViewById(id);
      if (homeIvPartySearch == null) {
        break missingId;
      }

      id = R.id.home_ll_party_tab;
      LinearLayout homeLlPartyTab = rootView.findViewById(id);
      if (homeLlPartyTab == null) {
        break missingId;
      }

      id = R.id.home_tab_party;
      SlidingScaleTabLayout homeTabParty = rootView.findViewById(id);
      if (homeTabParty == null) {
        break missingId;
      }

      id = R.id.home_tv_party_create;
      RadiusTextView homeTvPartyCreate = rootView.findViewById(id);
      if (homeTvPartyCreate == null) {
        break missingId;
      }

      id = R.id.home_vp_party;
      ViewPager homeVpParty = rootView.findViewById(id);
      if (homeVpParty == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeFragmentHomePartyBinding((LinearLayout) rootView, baseStatusBar, homeEmptyParty,
          homeIvPartySearch, homeLlPartyTab, homeTabParty, homeTvPartyCreate, homeVpParty);
    }
    // For example, if home_iv_party_search is absent, id still holds that id and the message names
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
