/*
 * Gives typed access to a music list row layout: a Barrier, two dividers, two image views, a
 * Lottie animation view and three text views. inflate creates the row, attaches it if asked, and
 * hands it to bind. bind resolves all nine views by id and throws, naming the first missing id.
 * The root must be a ConstraintLayout.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.roommusic.R;

public final class ChatRecycleItemMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing, but it is bound like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView musicItemIvAdd;

  @NonNull
  public final ImageView musicItemIvDelete;

  /**
   * Typed as a Lottie animation view, so callers can control the animation without a cast.
   */
  @NonNull
  public final LottieAnimationView musicItemIvPlaying;

  @NonNull
  public final TextView musicItemTvName;

  @NonNull
  public final TextView musicItemTvSize;

  @NonNull
  public final TextView musicItemTvUploader;

  private ChatRecycleItemMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View baseRecyclerItemDivider, @NonNull View divider,
      @NonNull ImageView musicItemIvAdd, @NonNull ImageView musicItemIvDelete,
      @NonNull LottieAnimationView musicItemIvPlaying, @NonNull TextView musicItemTvName,
      @NonNull TextView musicItemTvSize, @NonNull TextView musicItemTvUploader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.divider = divider;
    this.musicItemIvAdd = musicItemIvAdd;
    this.musicItemIvDelete = musicItemIvDelete;
    this.musicItemIvPlaying = musicItemIvPlaying;
    this.musicItemTvName = musicItemTvName;
    this.musicItemTvSize = musicItemTvSize;
    this.musicItemTvUploader = musicItemTvUploader;
  }

  /**
   * Returns the row root that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecycleItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecycleItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. addView runs when attachToParent is true, and
    // passing true with a null parent throws.
    View root = inflater.inflate(R.layout.chat_recycle_item_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecycleItemMusicListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the view just found missing; views after
    // it are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.music_item_iv_add;
      ImageView musicItemIvAdd = rootView.findViewById(id);
      if (musicItemIvAdd == null) {
        break missingId;
      }

      id = R.id.music_item_iv_delete;
      ImageView musicItemIvDelete = rootView.findViewById(id);
      if (musicItemIvDelete == null) {
        break missingId;
      }

      id = R.id.music_item_iv_playing;
      LottieAnimationView musicItemIvPlaying = rootView.findViewById(id);
      if (musicItemIvPlaying == null) {
        break missingId;
      }

      id = R.id.music_item_tv_name;
      TextView musicItemTvName = rootView.findViewById(id);
      if (musicItemTvName == null) {
        break missingId;
      }

      id = R.id.music_item_tv_size;
      TextView musicItemTvSize = rootView.findViewById(id);
      if (musicItemTvSize == null) {
        break missingId;
      }

      id = R.id.music_item_tv_uploader;
      TextView musicItemTvUploader = rootView.findViewById(id);
      if (musicItemTvUploader == null) {
        break missingId;
      }

      // All nine views are non-null here. The root cast fails with ClassCastException if the row's
      // root is not a ConstraintLayout.
      return new ChatRecycleItemMusicListBinding((ConstraintLayout) rootView, barrier,
          baseRecyclerItemDivider, divider, musicItemIvAdd, musicItemIvDelete, musicItemIvPlaying,
          musicItemTvName, musicItemTvSize, musicItemTvUploader);
    }
    // getResourceName turns the id into its full resource name for the message; for an id missing
    // from the resources it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
