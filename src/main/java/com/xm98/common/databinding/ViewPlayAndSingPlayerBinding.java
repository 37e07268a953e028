/*
 * Binds the view_play_and_sing_player layout, whose LinearLayout root holds a LyricsTextView and a
 * StrummingView from the project's own widget classes. inflate builds the tree and bind finds the
 * two children by id, so the binding simply exposes them as final fields.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.lyrics.LyricsTextView;
import com.xm98.common.ui.view.pas.StrummingView;

public final class ViewPlayAndSingPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LyricsTextView ltvLyrics;

  /**
   * Any state inside StrummingView is left to that class; the binding only stores the reference.
   */
  @NonNull
  public final StrummingView svStrumming;

  private ViewPlayAndSingPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LyricsTextView ltvLyrics, @NonNull StrummingView svStrumming) {
    this.rootView = rootView;
    this.ltvLyrics = ltvLyrics;
    this.svStrumming = svStrumming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayAndSingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayAndSingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not parent, is returned; parent only supplies layout params, and a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_play_and_sing_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayAndSingPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ltv_lyrics;
      LyricsTextView ltvLyrics = rootView.findViewById(id);
      if (ltvLyrics == null) {
        break missingId;
      }

      id = R.id.sv_strumming;
      StrummingView svStrumming = rootView.findViewById(id);
      if (svStrumming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even with both
      // children present.
      return new ViewPlayAndSingPlayerBinding((LinearLayout) rootView, ltvLyrics, svStrumming);
    }
    // If ltv_lyrics is missing, the break happens before sv_strumming is searched and the message
    // names ltv_lyrics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
