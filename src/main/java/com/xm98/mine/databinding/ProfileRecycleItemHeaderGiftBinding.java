/*
 * Binds a gift list header layout: a FrameLayout root holding a single required text view. inflate
 * produces the root, and bind resolves profileTvHeaderGiftText or throws a NullPointerException
 * that names the id.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class ProfileRecycleItemHeaderGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView profileTvHeaderGiftText;

  private ProfileRecycleItemHeaderGiftBinding(@NonNull FrameLayout rootView,
      @NonNull TextView profileTvHeaderGiftText) {
    this.rootView = rootView;
    this.profileTvHeaderGiftText = profileTvHeaderGiftText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecycleItemHeaderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRecycleItemHeaderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given; attachment is done separately
    // so the returned view stays the root.
    View root = inflater.inflate(R.layout.profile_recycle_item_header_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRecycleItemHeaderGiftBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id names the view that was not found.
    int id;
    missingId: {
      id = R.id.profile_tv_header_gift_text;
      TextView profileTvHeaderGiftText = rootView.findViewById(id);
      if (profileTvHeaderGiftText == null) {
        break missingId;
      }

      // Reached only when the text view was found; the root must be a FrameLayout for the cast to
      // succeed.
      return new ProfileRecycleItemHeaderGiftBinding((FrameLayout) rootView, profileTvHeaderGiftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
