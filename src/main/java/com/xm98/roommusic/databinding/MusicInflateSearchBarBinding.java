/*
 * Wraps the search-bar layout so callers get its ClearEditText and TextView as typed fields
 * instead of looking them up again. Both inflate overloads end in bind, and bind can also be given
 * a view that was already inflated; it resolves each child once and builds an immutable holder.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.ClearEditText;
import com.xm98.roommusic.R;

public final class MusicInflateSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText musicEdtSearch;

  @NonNull
  public final TextView musicTvSearch;

  private MusicInflateSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText musicEdtSearch, @NonNull TextView musicTvSearch) {
    this.rootView = rootView;
    this.musicEdtSearch = musicEdtSearch;
    this.musicTvSearch = musicTvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicInflateSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicInflateSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params, so the returned
    // root stays the FrameLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.music_inflate_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicInflateSearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.music_edt_search;
      ClearEditText musicEdtSearch = rootView.findViewById(id);
      if (musicEdtSearch == null) {
        break missingId;
      }

      id = R.id.music_tv_search;
      TextView musicTvSearch = rootView.findViewById(id);
      if (musicTvSearch == null) {
        break missingId;
      }

      // The bound view itself must be a FrameLayout, or this cast throws ClassCastException.
      return new MusicInflateSearchBarBinding((FrameLayout) rootView, musicEdtSearch,
          musicTvSearch);
    }
    // id still holds whichever lookup failed, so a missing TextView is reported as
    // music_tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
