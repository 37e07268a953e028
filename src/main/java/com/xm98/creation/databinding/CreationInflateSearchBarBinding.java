/*
 * Holds the views of the search bar layout, whose root is a FrameLayout. The inflate methods
 * produce the root and pass it to bind. bind looks up the ClearEditText input and the TextView
 * next to it, in that order, and keeps them for callers. A layout without either view makes bind
 * throw and name the first missing ID.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.ClearEditText;
import com.xm98.creation.R;

public final class CreationInflateSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText creationEdtSearch;

  @NonNull
  public final TextView creationTvSearch;

  private CreationInflateSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText creationEdtSearch, @NonNull TextView creationTvSearch) {
    this.rootView = rootView;
    this.creationEdtSearch = creationEdtSearch;
    this.creationTvSearch = creationTvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationInflateSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationInflateSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens separately, through
    // addView, when the flag asks for it.
    View root = inflater.inflate(R.layout.creation_inflate_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationInflateSearchBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The edit field is checked first. If both views are missing, the error names
      // creation_edt_search.
      id = R.id.creation_edt_search;
      ClearEditText creationEdtSearch = rootView.findViewById(id);
      if (creationEdtSearch == null) {
        break missingId;
      }

      id = R.id.creation_tv_search;
      TextView creationTvSearch = rootView.findViewById(id);
      if (creationTvSearch == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a layout whose top element is another type fails
      // with ClassCastException after both lookups have succeeded.
      return new CreationInflateSearchBarBinding((FrameLayout) rootView, creationEdtSearch,
          creationTvSearch);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
