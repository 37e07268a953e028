/*
 * Binds the fragment_msg_plugin_emoji layout to a typed field for its one required child, the
 * emoji ViewPager. inflate creates the tree and adds it to a parent when asked. bind casts the
 * root to ConstraintLayout and throws a NullPointerException naming the id when the pager is
 * absent.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xm98.msg.R;

public final class FragmentMsgPluginEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPagerEmoji;

  private FragmentMsgPluginEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPagerEmoji) {
    this.rootView = rootView;
    this.viewPagerEmoji = viewPagerEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgPluginEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgPluginEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout parameters. The addView below
    // performs the attach and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_msg_plugin_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgPluginEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager_emoji;
      ViewPager viewPagerEmoji = rootView.findViewById(id);
      if (viewPagerEmoji == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is any other layout type.
      return new FragmentMsgPluginEmojiBinding((ConstraintLayout) rootView, viewPagerEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
