/*
 * Binds an image view and a name text view of the chat_item_sound_effects layout, whose root must
 * be a LinearLayout. Callers inflate through either overload, both of which end in bind, or call
 * bind on an existing view. bind looks up the image first and then the name, and throws naming the
 * first one that is absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatItemSoundEffectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView chatItemSoundEffectsImg;

  @NonNull
  public final TextView chatItemSoundEffectsName;

  private ChatItemSoundEffectsBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView chatItemSoundEffectsImg,
      @NonNull TextView chatItemSoundEffectsName) {
    this.rootView = rootView;
    this.chatItemSoundEffectsImg = chatItemSoundEffectsImg;
    this.chatItemSoundEffectsName = chatItemSoundEffectsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSoundEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the item is created detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSoundEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below, so the returned binding
    // wraps the item root, not the parent.
    View root = inflater.inflate(R.layout.chat_item_sound_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSoundEffectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_item_sound_effects_img;
      RadiusImageView chatItemSoundEffectsImg = rootView.findViewById(id);
      if (chatItemSoundEffectsImg == null) {
        break missingId;
      }

      id = R.id.chat_item_sound_effects_name;
      TextView chatItemSoundEffectsName = rootView.findViewById(id);
      if (chatItemSoundEffectsName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with a ClassCastException if bind is handed a view of another
      // type that still contains both ids.
      return new ChatItemSoundEffectsBinding((LinearLayout) rootView, chatItemSoundEffectsImg,
          chatItemSoundEffectsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
