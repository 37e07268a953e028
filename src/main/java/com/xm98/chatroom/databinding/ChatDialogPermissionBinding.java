/*
 * Binds the chat_dialog_permission layout, whose root is a BlurLayout holding a PageIndicatorView
 * and a WrapContentHeightViewPager. Both inflate overloads delegate to bind, which looks up the
 * indicator first and the pager second; if either is absent, it throws a NullPointerException
 * naming that id. The holder only exposes the two views, and nothing here connects the indicator
 * to the pager, so the caller has to do that.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;
import com.xm98.chatroom.R;
import com.xm98.common.ui.widget.WrapContentHeightViewPager;
import com.xm98.core.widget.BlurLayout;

public final class ChatDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final PageIndicatorView hostPermissionIndicator;

  @NonNull
  public final WrapContentHeightViewPager hostPermissionViewPager;

  private ChatDialogPermissionBinding(@NonNull BlurLayout rootView,
      @NonNull PageIndicatorView hostPermissionIndicator,
      @NonNull WrapContentHeightViewPager hostPermissionViewPager) {
    this.rootView = rootView;
    this.hostPermissionIndicator = hostPermissionIndicator;
    this.hostPermissionViewPager = hostPermissionViewPager;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams of its own type; the root is attached by hand when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.host_permission_indicator;
      PageIndicatorView hostPermissionIndicator = rootView.findViewById(id);
      if (hostPermissionIndicator == null) {
        break missingId;
      }

      id = R.id.host_permission_viewPager;
      WrapContentHeightViewPager hostPermissionViewPager = rootView.findViewById(id);
      if (hostPermissionViewPager == null) {
        break missingId;
      }

      // Requires the view passed in to be a BlurLayout; any other root type throws
      // ClassCastException here even when both children were found.
      return new ChatDialogPermissionBinding((BlurLayout) rootView, hostPermissionIndicator,
          hostPermissionViewPager);
    }
    // When both views are missing, only host_permission_indicator is named, because the search
    // stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
