/*
 * Binds the views of the fragment_msg_plugin_voice layout to typed fields. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up each required view by ID and
 * either builds the binding or throws, naming the first ID it could not find. The binding only
 * holds references, so callers read the fields directly.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;
import com.xm98.msg.ui.plugin.voice.DonutProgressExt;

public final class FragmentMsgPluginVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chronometer recorderChrTime;

  @NonNull
  public final DonutProgressExt recorderDonutProgress;

  @NonNull
  public final ImageView recorderIvButton;

  @NonNull
  public final ImageView recorderIvDelete;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentMsgPluginVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer recorderChrTime, @NonNull DonutProgressExt recorderDonutProgress,
      @NonNull ImageView recorderIvButton, @NonNull ImageView recorderIvDelete,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.recorderChrTime = recorderChrTime;
    this.recorderDonutProgress = recorderDonutProgress;
    this.recorderIvButton = recorderIvButton;
    this.recorderIvDelete = recorderIvDelete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgPluginVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgPluginVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than parent, and attaching is done by hand below. With attachToParent true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_msg_plugin_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgPluginVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that was missing. Views after that one are not looked up.
    missingId: {
      id = R.id.recorder_chr_time;
      Chronometer recorderChrTime = rootView.findViewById(id);
      if (recorderChrTime == null) {
        break missingId;
      }

      id = R.id.recorder_donut_progress;
      DonutProgressExt recorderDonutProgress = rootView.findViewById(id);
      if (recorderDonutProgress == null) {
        break missingId;
      }

      id = R.id.recorder_iv_button;
      ImageView recorderIvButton = rootView.findViewById(id);
      if (recorderIvButton == null) {
        break missingId;
      }

      id = R.id.recorder_iv_delete;
      ImageView recorderIvDelete = rootView.findViewById(id);
      if (recorderIvDelete == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view throws
      // ClassCastException.
      return new FragmentMsgPluginVoiceBinding((ConstraintLayout) rootView, recorderChrTime,
          recorderDonutProgress, recorderIvButton, recorderIvDelete, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
