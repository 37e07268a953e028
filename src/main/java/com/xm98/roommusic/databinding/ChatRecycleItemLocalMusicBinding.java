/*
 * Gives typed access to a local-music list row: a checkbox and two text views inside a
 * ConstraintLayout root. inflate creates the row, and bind looks up the three views in order,
 * throwing with the name of the first id it cannot find.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.roommusic.R;

public final class ChatRecycleItemLocalMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox musicLocalCheckbox;

  @NonNull
  public final TextView musicLocalName;

  @NonNull
  public final TextView musicLocalSize;

  private ChatRecycleItemLocalMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox musicLocalCheckbox, @NonNull TextView musicLocalName,
      @NonNull TextView musicLocalSize) {
    this.rootView = rootView;
    this.musicLocalCheckbox = musicLocalCheckbox;
    this.musicLocalName = musicLocalName;
    this.musicLocalSize = musicLocalSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecycleItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecycleItemLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent for layout params but attached only when attachToParent
    // is true, so callers that add rows themselves can pass false.
    View root = inflater.inflate(R.layout.chat_recycle_item_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecycleItemLocalMusicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, then name, then size; a null result leaves the block with id set to
    // the missing view's id.
    missingId: {
      id = R.id.music_local_checkbox;
      CheckBox musicLocalCheckbox = rootView.findViewById(id);
      if (musicLocalCheckbox == null) {
        break missingId;
      }

      id = R.id.music_local_name;
      TextView musicLocalName = rootView.findViewById(id);
      if (musicLocalName == null) {
        break missingId;
      }

      id = R.id.music_local_size;
      TextView musicLocalSize = rootView.findViewById(id);
      if (musicLocalSize == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, for example if bind is
      // given a child view instead of the row root.
      return new ChatRecycleItemLocalMusicBinding((ConstraintLayout) rootView, musicLocalCheckbox,
          musicLocalName, musicLocalSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
