/*
 * Binds the common_layout_search layout: a RelativeLayout root holding a SearchEditText and a
 * TextView. inflate builds the tree and passes its root to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.SearchEditText;

public final class CommonLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchEditText commonEtSearchKey;

  @NonNull
  public final TextView commonTvSearchTxt;

  private CommonLayoutSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchEditText commonEtSearchKey, @NonNull TextView commonTvSearchTxt) {
    this.rootView = rootView;
    this.commonEtSearchKey = commonEtSearchKey;
    this.commonTvSearchTxt = commonTvSearchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // The SearchEditText is looked up first. If both children are absent, id still holds
    // common_et_search_key, so only that ID is reported.
    missingId: {
      id = R.id.common_et_search_key;
      // The view found must be a SearchEditText, or the assignment throws ClassCastException.
      SearchEditText commonEtSearchKey = rootView.findViewById(id);
      if (commonEtSearchKey == null) {
        break missingId;
      }

      id = R.id.common_tv_search_txt;
      TextView commonTvSearchTxt = rootView.findViewById(id);
      if (commonTvSearchTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new CommonLayoutSearchBinding((RelativeLayout) rootView, commonEtSearchKey,
          commonTvSearchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
