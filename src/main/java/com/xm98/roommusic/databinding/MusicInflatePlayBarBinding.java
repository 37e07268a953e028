/*
 * Gives typed access to the player bar: two dividers, five image views, a SeekBar, a
 * MarqueeTextView and two text views. Unlike the row bindings, inflate adds the layout's views
 * straight into the given parent and binds against that parent. The binding's root is therefore
 * the caller's container, not a view of its own. bind then finds all eleven views by id and
 * throws, naming the first one missing.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.MarqueeTextView;
import com.xm98.roommusic.R;

public final class MusicInflatePlayBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given; it is a plain View
   * because no root class is assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView musicPlayerIvNext;

  @NonNull
  public final ImageView musicPlayerIvOrder;

  @NonNull
  public final ImageView musicPlayerIvPlay;

  @NonNull
  public final ImageView musicPlayerIvPre;

  @NonNull
  public final ImageView musicPlayerIvVol;

  @NonNull
  public final SeekBar musicPlayerProgress;

  @NonNull
  public final MarqueeTextView musicPlayerTvName;

  @NonNull
  public final TextView musicPlayerTvSize;

  @NonNull
  public final TextView musicPlayerTvUploader;

  private MusicInflatePlayBarBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull View divider1, @NonNull ImageView musicPlayerIvNext,
      @NonNull ImageView musicPlayerIvOrder, @NonNull ImageView musicPlayerIvPlay,
      @NonNull ImageView musicPlayerIvPre, @NonNull ImageView musicPlayerIvVol,
      @NonNull SeekBar musicPlayerProgress, @NonNull MarqueeTextView musicPlayerTvName,
      @NonNull TextView musicPlayerTvSize, @NonNull TextView musicPlayerTvUploader) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.musicPlayerIvNext = musicPlayerIvNext;
    this.musicPlayerIvOrder = musicPlayerIvOrder;
    this.musicPlayerIvPlay = musicPlayerIvPlay;
    this.musicPlayerIvPre = musicPlayerIvPre;
    this.musicPlayerIvVol = musicPlayerIvVol;
    this.musicPlayerProgress = musicPlayerProgress;
    this.musicPlayerTvName = musicPlayerTvName;
    this.musicPlayerTvSize = musicPlayerTvSize;
    this.musicPlayerTvUploader = musicPlayerTvUploader;
  }

  /**
   * When built by inflate, returns the caller's container rather than a view from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicInflatePlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is added into it and it becomes the root; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, with no option to
    // defer.
    inflater.inflate(R.layout.music_inflate_play_bar, parent);
    // Lookups search all of parent's views, including any it held before this call.
    return bind(parent);
  }

  @NonNull
  public static MusicInflatePlayBarBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the declared order, and id keeps the value of the failed lookup when the
    // block is left early.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.music_player_ivNext;
      ImageView musicPlayerIvNext = rootView.findViewById(id);
      if (musicPlayerIvNext == null) {
        break missingId;
      }

      id = R.id.music_player_ivOrder;
      ImageView musicPlayerIvOrder = rootView.findViewById(id);
      if (musicPlayerIvOrder == null) {
        break missingId;
      }

      id = R.id.music_player_ivPlay;
      ImageView musicPlayerIvPlay = rootView.findViewById(id);
      if (musicPlayerIvPlay == null) {
        break missingId;
      }

      id = R.id.music_player_ivPre;
      ImageView musicPlayerIvPre = rootView.findViewById(id);
      if (musicPlayerIvPre == null) {
        break missingId;
      }

      id = R.id.music_player_ivVol;
      ImageView musicPlayerIvVol = rootView.findViewById(id);
      if (musicPlayerIvVol == null) {
        break missingId;
      }

      id = R.id.music_player_progress;
      SeekBar musicPlayerProgress = rootView.findViewById(id);
      if (musicPlayerProgress == null) {
        break missingId;
      }

      id = R.id.music_player_tvName;
      MarqueeTextView musicPlayerTvName = rootView.findViewById(id);
      if (musicPlayerTvName == null) {
        break missingId;
      }

      id = R.id.music_player_tvSize;
      TextView musicPlayerTvSize = rootView.findViewById(id);
      if (musicPlayerTvSize == null) {
        break missingId;
      }

      id = R.id.music_player_tvUploader;
      TextView musicPlayerTvUploader = rootView.findViewById(id);
      if (musicPlayerTvUploader == null) {
        break missingId;
      }

      // rootView is not cast, so any View that contains all eleven ids can be bound.
      return new MusicInflatePlayBarBinding(rootView, divider, divider1, musicPlayerIvNext,
          musicPlayerIvOrder, musicPlayerIvPlay, musicPlayerIvPre, musicPlayerIvVol,
          musicPlayerProgress, musicPlayerTvName, musicPlayerTvSize, musicPlayerTvUploader);
    }
    // Builds the message from the failing id's full resource name and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
