/*
 * Gives typed access to the views of the my-music screen layout. inflate builds the layout and
 * passes its root to bind. bind finds each required view by id and either returns a binding
 * holding them all or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and each view is looked up once, when the binding is made.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xm98.roommusic.R;
import com.xm98.roommusic.ui.view.MusicPlayerBar;

public final class ChatActivityMyMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a non-null view found under the root by its id when bind runs.
   */
  @NonNull
  public final View baseStatusBar;

  @NonNull
  public final ImageView baseToolbarBack;

  @NonNull
  public final ImageView musicMenuRight;

  @NonNull
  public final TextView musicMyList;

  @NonNull
  public final MusicPlayerBar musicPlayerBar;

  @NonNull
  public final ImageView musicSearchRight;

  @NonNull
  public final TextView musicTvHot;

  @NonNull
  public final ViewPager musicViewPager;

  @NonNull
  public final View view;

  private ChatActivityMyMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseStatusBar, @NonNull ImageView baseToolbarBack,
      @NonNull ImageView musicMenuRight, @NonNull TextView musicMyList,
      @NonNull MusicPlayerBar musicPlayerBar, @NonNull ImageView musicSearchRight,
      @NonNull TextView musicTvHot, @NonNull ViewPager musicViewPager, @NonNull View view) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.baseToolbarBack = baseToolbarBack;
    this.musicMenuRight = musicMenuRight;
    this.musicMyList = musicMyList;
    this.musicPlayerBar = musicPlayerBar;
    this.musicSearchRight = musicSearchRight;
    this.musicTvHot = musicTvHot;
    this.musicViewPager = musicViewPager;
    this.view = view;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while
    // leaving the adding to the next step. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_activity_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityMyMusicBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit. The first lookup that returns null breaks out
    // with id still holding that view's id, and later ids are not checked.
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.music_menu_right;
      ImageView musicMenuRight = rootView.findViewById(id);
      if (musicMenuRight == null) {
        break missingId;
      }

      id = R.id.music_my_list;
      TextView musicMyList = rootView.findViewById(id);
      if (musicMyList == null) {
        break missingId;
      }

      id = R.id.music_player_bar;
      MusicPlayerBar musicPlayerBar = rootView.findViewById(id);
      if (musicPlayerBar == null) {
        break missingId;
      }

      id = R.id.music_search_right;
      ImageView musicSearchRight = rootView.findViewById(id);
      if (musicSearchRight == null) {
        break missingId;
      }

      id = R.id.music_tv_hot;
      TextView musicTvHot = rootView.findViewById(id);
      if (musicTvHot == null) {
        break missingId;
      }

      id = R.id.music_viewPager;
      ViewPager musicViewPager = rootView.findViewById(id);
      if (musicViewPager == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatActivityMyMusicBinding((ConstraintLayout) rootView, baseStatusBar,
          baseToolbarBack, musicMenuRight, musicMyList, musicPlayerBar, musicSearchRight,
          musicTvHot, musicViewPager, view);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
