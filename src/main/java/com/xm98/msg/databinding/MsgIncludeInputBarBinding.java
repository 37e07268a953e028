/*
 * Binds the views of the msg_include_input_bar layout to typed fields. inflate adds the layout's
 * views straight into a caller's parent, and bind then looks up each required view by id under
 * that parent. The parent becomes the binding's root, so getRoot returns the container the caller
 * supplied rather than a new view. bind either returns a binding with all five views found or
 * throws on the first missing one; it never returns a partial result.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;
import com.xm98.msg.emoji.EmojiIconEditText;

public final class MsgIncludeInputBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final EmojiIconEditText msgEdtInput;

  @NonNull
  public final LinearLayout pluginLayout;

  @NonNull
  public final RadiusTextView tvSend;

  private MsgIncludeInputBarBinding(@NonNull View rootView, @NonNull ImageView ivEmoji,
      @NonNull FrameLayout layoutContainer, @NonNull EmojiIconEditText msgEdtInput,
      @NonNull LinearLayout pluginLayout, @NonNull RadiusTextView tvSend) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.layoutContainer = layoutContainer;
    this.msgEdtInput = msgEdtInput;
    this.pluginLayout = pluginLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This two-argument inflate attaches the inflated views to parent as part of inflation, so it
   * takes no attach flag. parent must exist, since bind then searches it and keeps it as the root.
   */
  @NonNull
  public static MsgIncludeInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.msg_include_input_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgIncludeInputBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, while a full set of lookups
    // ends in the return, so code after the block runs only on failure. For example, if
    // msg_edt_input is absent, id still holds R.id.msg_edt_input when the message is built.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.msg_edt_input;
      EmojiIconEditText msgEdtInput = rootView.findViewById(id);
      if (msgEdtInput == null) {
        break missingId;
      }

      id = R.id.plugin_layout;
      LinearLayout pluginLayout = rootView.findViewById(id);
      if (pluginLayout == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RadiusTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new MsgIncludeInputBarBinding(rootView, ivEmoji, layoutContainer, msgEdtInput,
          pluginLayout, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
