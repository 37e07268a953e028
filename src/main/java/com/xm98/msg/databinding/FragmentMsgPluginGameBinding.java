/*
 * Binds the fragment_msg_plugin_game layout to a typed field holding its game ViewPager. inflate
 * builds the view tree, optionally adds it to a parent and passes it to bind. bind requires a
 * FrameLayout root and throws a NullPointerException naming the pager id if the pager is not
 * found.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xm98.msg.R;

public final class FragmentMsgPluginGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager gameViewPager;

  private FragmentMsgPluginGameBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager gameViewPager) {
    this.rootView = rootView;
    this.gameViewPager = gameViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgPluginGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgPluginGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_plugin_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgPluginGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_viewPager;
      ViewPager gameViewPager = rootView.findViewById(id);
      if (gameViewPager == null) {
        break missingId;
      }

      return new FragmentMsgPluginGameBinding((FrameLayout) rootView, gameViewPager);
    }
    // Reached only through the break, so id is the game_viewPager id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
