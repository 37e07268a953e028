/*
 * Binds fragment_creation_content_list, a FrameLayout-rooted layout holding a FlingRecycleView, a
 * CreationAvatarView, a SmartRefreshLayout and a MarqueeTextView, to public final fields. Either
 * inflate overload builds the view tree and delegates to bind. bind checks the four IDs in order
 * and constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.core.widget.FlingRecycleView;
import com.xm98.core.widget.MarqueeTextView;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.CreationAvatarView;

public final class FragmentCreationContentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlingRecycleView baseRecyclerView;

  @NonNull
  public final CreationAvatarView cavContentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MarqueeTextView tvContentListSelectMusic;

  private FragmentCreationContentListBinding(@NonNull FrameLayout rootView,
      @NonNull FlingRecycleView baseRecyclerView, @NonNull CreationAvatarView cavContentList,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MarqueeTextView tvContentListSelectMusic) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.cavContentList = cavContentList;
    this.refreshLayout = refreshLayout;
    this.tvContentListSelectMusic = tvContentListSelectMusic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but the root is added by hand, so getRoot on the result is
    // the inflated FrameLayout, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_creation_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationContentListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base_recycler_view;
      FlingRecycleView baseRecyclerView = rootView.findViewById(id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.cav_content_list;
      CreationAvatarView cavContentList = rootView.findViewById(id);
      if (cavContentList == null) {
        break missingId;
      }

      // This ID is spelled refreshLayout rather than in the lowercase underscore style of the
      // others, so the layout XML must use exactly that spelling for R.id.refreshLayout to
      // resolve.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_list_select_music;
      MarqueeTextView tvContentListSelectMusic = rootView.findViewById(id);
      if (tvContentListSelectMusic == null) {
        break missingId;
      }

      // Example: if base_recycler_view exists but cav_content_list does not, the break at that
      // check leaves id as R.id.cav_content_list, and this return is skipped in favour of the
      // throw below.
      return new FragmentCreationContentListBinding((FrameLayout) rootView, baseRecyclerView,
          cavContentList, refreshLayout, tvContentListSelectMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
